/*
 * Holds a response whose TData is a single TDataBean object of the shape shown in the class
 * comment, with IsError, Code and Message beside it; every accessor only stores or returns a
 * field.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class DetailsHuatiBean {

    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : {"WeiTagId":0,"TagContent":"string","ShowType":0,"HotPoint":0,"TaoLunPoint":0,"YouLanPoint":0,"PubCount":0,"IsGuanZhu":true}
     */

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * Unlike AddressCityBean, TData here is one object rather than a list, and it is null until
     * setTData runs, so callers must check it before reading its fields.
     */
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
         * WeiTagId : 0
         * TagContent : string
         * ShowType : 0
         * HotPoint : 0
         * TaoLunPoint : 0
         * YouLanPoint : 0
         * PubCount : 0
         * IsGuanZhu : true
         */

        private int WeiTagId;
        /**
         * TagContent is a String that stays null until set while the int fields read 0, so a
         * TDataBean that was never filled in shows zeros rather than failing.
         */
        private String TagContent;
        /**
         * ShowType is an int code that no method here interprets.
         */
        private int ShowType;
        /**
         * HotPoint, TaoLunPoint, YouLanPoint and PubCount are independent ints; nothing here sums
         * them or derives one from another.
         */
        private int HotPoint;
        private int TaoLunPoint;
        private int YouLanPoint;
        private int PubCount;
        /**
         * IsGuanZhu defaults to false, and its getter is isIsGuanZhu, so JavaBeans introspection
         * sees the property as isGuanZhu.
         */
        private boolean IsGuanZhu;

        public int getWeiTagId() {
            return WeiTagId;
        }

        public void setWeiTagId(int WeiTagId) {
            this.WeiTagId = WeiTagId;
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

        public boolean isIsGuanZhu() {
            return IsGuanZhu;
        }

        public void setIsGuanZhu(boolean IsGuanZhu) {
            this.IsGuanZhu = IsGuanZhu;
        }
    }
}
