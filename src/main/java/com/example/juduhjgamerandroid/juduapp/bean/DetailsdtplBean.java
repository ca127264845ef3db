/*
 * Holds one page of comment rows in the shared response envelope. TData carries the page counters
 * and a RowData list. Each RowDataBean carries a comment's ids, text, counts, time, parent and
 * level, plus two nested user records, GUserData and ToGUser. Every field has a public setter and
 * rows are plain mutable objects, so a setter called on a row taken from RowData changes that row
 * for every holder of the same list. Nothing here loads, validates or derives values.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class DetailsdtplBean {

    /**
     * Null until set; check it before reading the page counters or RowData.
     */
    private TDataBean TData;
    private boolean IsError;
    private int Code;
    private String Message;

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
         * The four counters are stored exactly as given; nothing here checks them against one
         * another or against the size of RowData.
         */
        private int TotalCount;
        private int PageIndex;
        private int PageSize;
        private int PageCount;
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

        /**
         * Returns the stored list itself; null until setRowData, so a caller must null-check
         * before iterating or calling size().
         */
        public List<RowDataBean> getRowData() {
            return RowData;
        }

        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        /**
         * Static nested, referenced from outside as DetailsdtplBean.TDataBean.RowDataBean.
         */
        public static class RowDataBean {

            /**
             * Its accessors are isDianZan and setDianZan, so the JavaBeans property name is
             * dianZan, not IsDianZan; accessor-based and field-based tools therefore see different
             * names.
             */
            private boolean IsDianZan;
            /**
             * Per-row value, separate from TDataBean.PageIndex; it starts at 0, the same as the
             * int default, and changes only through setPageIndex.
             */
            private int pageIndex = 0;
            private String CommonCommentId;
            /**
             * GUserId is stored apart from GUserData.GUserId, and nothing here keeps the two
             * equal.
             */
            private int GUserId;
            private String Content;
            /**
             * ZanPoint and PingLunPoint are unbounded ints; the setters accept negative numbers as
             * well.
             */
            private int ZanPoint;
            private int PingLunPoint;
            /**
             * CreateTime is kept as a raw String with no parsing.
             */
            private String CreateTime;
            /**
             * ParentId and CommonCommentId are Strings, so matching a row to its parent needs
             * equals(); == compares references and can be false for equal text.
             */
            private String ParentId;
            /**
             * TLevel and TopType are bare ints; this class assigns no meaning to their values.
             */
            private int TLevel;
            /**
             * ToGUserId and ToGUser are set independently: ToGUser can be null while ToGUserId
             * holds a value, and ToGUserId stays 0 when never set.
             */
            private int ToGUserId;
            private ToGUserBean ToGUser;
            /**
             * ShowHuiFu is false until setShowHuiFu(true) is called.
             */
            private boolean ShowHuiFu;
            private int TopType;
            private GUserDataBean GUserData;

            public boolean isDianZan() {
                return IsDianZan;
            }

            public void setDianZan(boolean dianZan) {
                IsDianZan = dianZan;
            }

            public int getPageIndex() {
                return pageIndex;
            }

            public void setPageIndex(int pageIndex) {
                this.pageIndex = pageIndex;
            }

            public String getCommonCommentId() {
                return CommonCommentId;
            }

            public void setCommonCommentId(String CommonCommentId) {
                this.CommonCommentId = CommonCommentId;
            }

            public int getGUserId() {
                return GUserId;
            }

            public void setGUserId(int GUserId) {
                this.GUserId = GUserId;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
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

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getParentId() {
                return ParentId;
            }

            public void setParentId(String ParentId) {
                this.ParentId = ParentId;
            }

            public int getTLevel() {
                return TLevel;
            }

            public void setTLevel(int TLevel) {
                this.TLevel = TLevel;
            }

            public int getToGUserId() {
                return ToGUserId;
            }

            public void setToGUserId(int ToGUserId) {
                this.ToGUserId = ToGUserId;
            }

            public ToGUserBean getToGUser() {
                return ToGUser;
            }

            public void setToGUser(ToGUserBean ToGUser) {
                this.ToGUser = ToGUser;
            }

            public boolean isShowHuiFu() {
                return ShowHuiFu;
            }

            public void setShowHuiFu(boolean ShowHuiFu) {
                this.ShowHuiFu = ShowHuiFu;
            }

            public int getTopType() {
                return TopType;
            }

            public void setTopType(int TopType) {
                this.TopType = TopType;
            }

            public GUserDataBean getGUserData() {
                return GUserData;
            }

            public void setGUserData(GUserDataBean GUserData) {
                this.GUserData = GUserData;
            }

            /**
             * ToGUserBean and GUserDataBean declare the same six fields but are unrelated types,
             * so neither can be assigned or cast to the other; moving data across means copying
             * each field.
             */
            public static class ToGUserBean {

                private String MainPic;
                private String NickName;
                private int Gender;
                /**
                 * GUserId is an int while ImUid is a String; the two ids are stored separately and
                 * nothing here converts between them.
                 */
                private int GUserId;
                private String ImUid;
                /**
                 * Gender and PinCheStatus are bare ints with no defined value set here.
                 */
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

                public String getImUid() {
                    return ImUid;
                }

                public void setImUid(String ImUid) {
                    this.ImUid = ImUid;
                }

                public int getPinCheStatus() {
                    return PinCheStatus;
                }

                public void setPinCheStatus(int PinCheStatus) {
                    this.PinCheStatus = PinCheStatus;
                }
            }

            /**
             * Mirrors ToGUserBean field for field; a change to one class's fields is not reflected
             * in the other.
             */
            public static class GUserDataBean {

                private String MainPic;
                private String NickName;
                private int Gender;
                private int GUserId;
                private String ImUid;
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

                public String getImUid() {
                    return ImUid;
                }

                public void setImUid(String ImUid) {
                    this.ImUid = ImUid;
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
