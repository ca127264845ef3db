/*
 * Wraps a paged list response: the error flag, code and message around one TDataBean holding
 * paging numbers and a list of RowDataBean rows. Each row has content text, a content id, a
 * picture, a creation time, a TopType code and a nested GUserDataBean with a nickname, picture,
 * gender, user id and PinCheStatus. Paging values are stored exactly as set; nothing here computes
 * PageCount from TotalCount and PageSize or checks RowData's size against PageSize. Rows and the
 * list are held by reference, so RowData and each row's GUserData need null checks before use.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class HdBean {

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
         * No page base is fixed here: whether counting starts at 0 or 1 depends only on what the
         * setter receives.
         */
        private int PageIndex;
        private int PageSize;
        private int PageCount;
        private int TotalCount;
        private List<RowDataBean> RowData;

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

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        /**
         * Returns the stored list itself, or null when unset; an empty list and null are separate
         * cases for callers.
         */
        public List<RowDataBean> getRowData() {
            return RowData;
        }

        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        public static class RowDataBean {

            /**
             * GUserId appears both on the row and inside GUserData. These are independent fields,
             * and nothing here keeps them equal.
             */
            private int GUserId;
            private String Content;
            /**
             * ContentId is a String while GUserId is an int; each is stored as given with no
             * conversion.
             */
            private String ContentId;
            private String MainPic;
            private String CreateTime;
            /**
             * TopType is a plain int code that is not interpreted here and is 0 when unset.
             */
            private int TopType;
            private GUserDataBean GUserData;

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

            public String getContentId() {
                return ContentId;
            }

            public void setContentId(String ContentId) {
                this.ContentId = ContentId;
            }

            public String getMainPic() {
                return MainPic;
            }

            public void setMainPic(String MainPic) {
                this.MainPic = MainPic;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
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
             * Static nested, so it can be built on its own as
             * HdBean.TDataBean.RowDataBean.GUserDataBean, without any enclosing row.
             */
            public static class GUserDataBean {

                private String NickName;
                private String MainPic;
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
