/*
 * Holds a banner list response: the error flag, code and message, with TData as a list of
 * TDataBean entries instead of a single object. Each entry carries a Sort number, a picture, text,
 * an H5Link string and an OhterData string. Nothing here orders the entries by Sort, so the list
 * comes back in the order it was stored.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class HomepageBannerBean {

    private boolean IsError;
    private int Code;
    private String Message;
    private List<TDataBean> TData;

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
     * Returns the stored list itself, or null if never set, so callers must handle null as well as
     * an empty list.
     */
    public List<TDataBean> getTData() {
        return TData;
    }

    public void setTData(List<TDataBean> TData) {
        this.TData = TData;
    }

    public static class TDataBean {

        /**
         * Sort is only stored; any ordering by it has to be applied by the caller.
         */
        private int Sort;
        private String MainPic;
        private String TxtContent;
        private String H5Link;
        private String OhterData;

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getMainPic() {
            return MainPic;
        }

        public void setMainPic(String MainPic) {
            this.MainPic = MainPic;
        }

        public String getTxtContent() {
            return TxtContent;
        }

        public void setTxtContent(String TxtContent) {
            this.TxtContent = TxtContent;
        }

        public String getH5Link() {
            return H5Link;
        }

        public void setH5Link(String H5Link) {
            this.H5Link = H5Link;
        }

        public String getOhterData() {
            return OhterData;
        }

        public void setOhterData(String OhterData) {
            this.OhterData = OhterData;
        }
    }
}
