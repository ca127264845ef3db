/*
 * Holds a paged list of tags in the same envelope as WeiContentBean. The outer class carries
 * TData, IsError, Code and Message, TDataBean carries four paging ints and a RowData list, and
 * each RowDataBean holds one tag's text, display type and counters. Every field is read and
 * written directly by its accessors, without checks or copies.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

/**
 * 标签数据
 */

public class WeiTagBean {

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

    /**
     * A distinct type from WeiContentBean.TDataBean despite the matching paging fields, so an
     * instance of one cannot be passed where the other is expected.
     */
    public static class TDataBean {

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
         * Returns the stored list itself, so changes through it alter this page. It is null until
         * setRowData runs.
         */
        public List<RowDataBean> getRowData() {
            return RowData;
        }

        public void setRowData(List<RowDataBean> RowData) {
            this.RowData = RowData;
        }

        public static class RowDataBean {

            private String TagContent;
            /**
             * ShowType and the point counters are raw ints accepted without range checks. ZPoint
             * is stored separately and is not derived from the other counters.
             */
            private int ShowType;
            private int HotPoint;
            private int TaoLunPoint;
            private int YouLanPoint;
            private int PubCount;
            private int ZPoint;


            /**
             * The only field with an explicit initializer, and the only one named in lower camel
             * case. Its accessors are isType and setType, so isType() returns false right after
             * construction.
             */
            private boolean isType = false;

            public boolean isType() {
                return isType;
            }

            public void setType(boolean type) {
                isType = type;
            }

            public int getZPoint() {
                return ZPoint;
            }

            public void setZPoint(int ZPoint) {
                this.ZPoint = ZPoint;
            }

            public String getTagContent() {
                return TagContent;
            }

            public void setTagContent(String TagContent) {
                this.TagContent = TagContent;
            }

            public int getShowType() {
                return ShowType;
            }

            public void setShowType(int ShowType) {
                this.ShowType = ShowType;
            }

            public int getHotPoint() {
                return HotPoint;
            }

            public void setHotPoint(int HotPoint) {
                this.HotPoint = HotPoint;
            }

            public int getTaoLunPoint() {
                return TaoLunPoint;
            }

            public void setTaoLunPoint(int TaoLunPoint) {
                this.TaoLunPoint = TaoLunPoint;
            }

            public int getYouLanPoint() {
                return YouLanPoint;
            }

            public void setYouLanPoint(int YouLanPoint) {
                this.YouLanPoint = YouLanPoint;
            }

            public int getPubCount() {
                return PubCount;
            }

            public void setPubCount(int PubCount) {
                this.PubCount = PubCount;
            }
        }
    }
}
