/*
 * Models a paged list of comment rows: the outer class holds IsError, Code and Message plus one
 * TDataBean, whose paging counters sit beside a RowData list of RowDataBean rows, and each row
 * nests one GUserBean. Values travel only in through setters and out through getters, with no
 * parsing, derivation or cross-checking. Nested objects and lists are null until set, and
 * primitive fields read 0, 0.0 or false.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class DetailsPlBean {

    private boolean IsError;
    private int Code;
    private String Message;
    private TDataBean TData;

    public TDataBean getTData() {
        return TData;
    }

    public void setTData(TDataBean TData) {
        this.TData = TData;
    }

    public boolean isIsError() {
        return IsError;
    }

    public void setIsError(boolean IsError) {
        this.IsError = IsError;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class TDataBean {

        /**
         * As in CarBean, TotalCount, PageIndex, PageSize and PageCount are stored separately; for
         * instance TotalCount 45 with PageSize 20 is not turned into PageCount 3 here, so
         * PageCount reads whatever was set.
         */
        private int TotalCount;
        private int PageIndex;
        private int PageSize;
        private int PageCount;
        /**
         * RowData is null until set, and getRowData returns this same list, so changes made
         * through it are seen by the bean.
         */
        private List<RowDataBean> RowData;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public List<RowDataBean> getRowData() {
            return RowData;
        }

        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        public static class RowDataBean {

            /**
             * GameCommentID is a String, unlike the int GameId and GUserId ids beside it.
             */
            private String GameCommentID;
            /**
             * GUserId is stored on the row and again inside GUser; the two are separate fields and
             * nothing here checks that they match.
             */
            private int GUserId;
            private GUserBean GUser;
            private String CreateTime;
            private int CommentType;
            private int GameId;
            /**
             * Score is a double, so fractional values are kept, unlike the int counters ZanPoint
             * and PingLunPoint.
             */
            private double Score;
            private String Content;
            /**
             * IsAnonymous only records a flag; nothing here hides GUser or its NickName when it is
             * true.
             */
            private boolean IsAnonymous;
            private int ZanPoint;
            private int PingLunPoint;
            /**
             * The accessors for IsDianZan are isDianZan and setDianZan, not isIsDianZan as
             * IsAnonymous uses, so JavaBeans introspection names this property dianZan but the
             * other one isAnonymous.
             */
            private boolean IsDianZan;

            public boolean isDianZan() {
                return IsDianZan;
            }

            /**
             * Assigns the field directly because the lowercase parameter name differs from
             * IsDianZan, so no this qualifier is needed; setCommentType and setGameId follow the
             * same pattern.
             */
            public void setDianZan(boolean dianZan) {
                IsDianZan = dianZan;
            }

            public int getCommentType() {
                return CommentType;
            }

            public void setCommentType(int commentType) {
                CommentType = commentType;
            }

            public String getGameCommentID() {
                return GameCommentID;
            }

            public void setGameCommentID(String GameCommentID) {
                this.GameCommentID = GameCommentID;
            }

            public int getGameId() {
                return GameId;
            }

            public void setGameId(int gameId) {
                GameId = gameId;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double Score) {
                this.Score = Score;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public boolean isIsAnonymous() {
                return IsAnonymous;
            }

            public void setIsAnonymous(boolean IsAnonymous) {
                this.IsAnonymous = IsAnonymous;
            }

            public int getZanPoint() {
                return ZanPoint;
            }

            public void setZanPoint(int ZanPoint) {
                this.ZanPoint = ZanPoint;
            }

            public int getPingLunPoint() {
                return PingLunPoint;
            }

            public void setPingLunPoint(int PingLunPoint) {
                this.PingLunPoint = PingLunPoint;
            }

            public int getGUserId() {
                return GUserId;
            }

            public void setGUserId(int GUserId) {
                this.GUserId = GUserId;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public GUserBean getGUser() {
                return GUser;
            }

            public void setGUser(GUserBean GUser) {
                this.GUser = GUser;
            }

            /**
             * One nested object per row, null until setGUser runs; its fields are plain values
             * with no link back to the row.
             */
            public static class GUserBean {

                /**
                 * MainPic and NickName are Strings that stay null until set.
                 */
                private String MainPic;
                private String NickName;
                /**
                 * Gender and PinCheStatus are int codes that no method here interprets; both read
                 * 0 until set.
                 */
                private int Gender;
                private int GUserId;
                private int PinCheStatus;

                public String getMainPic() {
                    return MainPic;
                }

                public void setMainPic(String MainPic) {
                    this.MainPic = MainPic;
                }

                public String getNickName() {
                    return NickName;
                }

                public void setNickName(String NickName) {
                    this.NickName = NickName;
                }

                public int getGender() {
                    return Gender;
                }

                public void setGender(int Gender) {
                    this.Gender = Gender;
                }

                public int getGUserId() {
                    return GUserId;
                }

                public void setGUserId(int GUserId) {
                    this.GUserId = GUserId;
                }

                public int getPinCheStatus() {
                    return PinCheStatus;
                }

                public void setPinCheStatus(int PinCheStatus) {
                    this.PinCheStatus = PinCheStatus;
                }
            }
        }
    }
}
