/*
 * Holds a response envelope whose TData describes a release: version code, publication time, Type,
 * download URL, description and a QiangGeng flag. It also holds a nested QiangGengLastVersion
 * record of the same type. Accessors pass values straight through, with no checks.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class UpdateBean {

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
         * This field has the same type as its enclosing record, so the structure can nest to any
         * depth. Each level's QiangGengLastVersion is null when absent, and a walk down the chain
         * must stop on null. A record set to point at itself would make such a walk loop forever.
         */
        private TDataBean QiangGengLastVersion;
        private String PubTime;
        /**
         * VersionCode is a String, so comparing two codes as text puts "10" before "9", since '1'
         * sorts below '9'. Ordering versions needs a numeric parse first.
         */
        private String VersionCode;
        private int Type;
        private String DownUrl;
        private String Description;
        /**
         * This is a primitive, so it is false when unset, and a missing flag and an explicit false
         * look the same.
         */
        private boolean QiangGeng;

        public TDataBean getQiangGengLastVersion() {
            return QiangGengLastVersion;
        }

        public void setQiangGengLastVersion(TDataBean qiangGengLastVersion) {
            QiangGengLastVersion = qiangGengLastVersion;
        }

        public String getVersionCode() {
            return VersionCode;
        }

        public void setVersionCode(String versionCode) {
            VersionCode = versionCode;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getDownUrl() {
            return DownUrl;
        }

        public void setDownUrl(String downUrl) {
            DownUrl = downUrl;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public boolean isQiangGeng() {
            return QiangGeng;
        }

        public void setQiangGeng(boolean qiangGeng) {
            QiangGeng = qiangGeng;
        }

        public String getPubTime() {
            return PubTime;
        }

        public void setPubTime(String PubTime) {
            this.PubTime = PubTime;
        }
    }
}
