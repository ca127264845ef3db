/*
 * Holds a response made of IsError, Code, Message and a TData list of TDataBean records; each
 * record adds a lowercase xz flag beside its capitalized fields, and every accessor only stores or
 * returns a value.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class BioqianBean {

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * Null until set; the getter hands back this same list, so edits made through it change the
     * bean.
     */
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

    public List<TDataBean> getTData() {
        return TData;
    }

    public void setTData(List<TDataBean> TData) {
        this.TData = TData;
    }

    public static class TDataBean {

        private String TagName;
        private int SysType;
        private int Sort;
        private String TagTypeName;
        /**
         * CreateTime is kept as a raw String; no parsing or format check happens here.
         */
        private String CreateTime;
        /**
         * xz is the only lowercase field in TDataBean and defaults to false; because setXz can
         * change it, a caller can flip it on an entry in place without rebuilding the list.
         */
        private  boolean xz;

        public boolean isXz() {
            return xz;
        }

        public void setXz(boolean xz) {
            this.xz = xz;
        }

        public String getTagName() {
            return TagName;
        }

        public void setTagName(String TagName) {
            this.TagName = TagName;
        }

        public int getSysType() {
            return SysType;
        }

        public void setSysType(int SysType) {
            this.SysType = SysType;
        }

        public int getSort() {
            return Sort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public String getTagTypeName() {
            return TagTypeName;
        }

        public void setTagTypeName(String TagTypeName) {
            this.TagTypeName = TagTypeName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
