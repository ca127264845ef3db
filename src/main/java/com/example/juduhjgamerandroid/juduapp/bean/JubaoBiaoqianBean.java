/*
 * Holds a response whose payload is a list of tag entries, each with TagName, SysType, Sort,
 * TagTypeName and CreateTime, plus a boolean isxuanzhong that is not among the sample keys.
 * Callers read getTData and walk its entries. Nothing here orders the entries by Sort or filters
 * them, so the list keeps the order in which it was stored. isxuanzhong starts false for each
 * entry and changes only through setIsxuanzhong.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class JubaoBiaoqianBean {
    /**
     * IsError : false
     * Code : 0
     * Message : string
     * TData : [{"TagName":"string","SysType":0,"Sort":0,"TagTypeName":"string","CreateTime":"string"}]
     */

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * Null until set; the stored list reference is returned as is, without copying.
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
        /**
         * TagName : string
         * SysType : 0
         * Sort : 0
         * TagTypeName : string
         * CreateTime : string
         */

        private String TagName;
        private int SysType;
        /**
         * Held as received; the sample shows 0. Any ordering by this value has to be done by the
         * caller, since this class never sorts.
         */
        private int Sort;
        private String TagTypeName;
        /**
         * Kept as a raw string, and the sample shows it as plain text; no date parsing happens
         * here.
         */
        private String CreateTime;
        /**
         * Gets the boolean default false because it has no initialiser. Its accessor isIsxuanzhong
         * puts is in front of a field name that already starts with is.
         */
        private boolean isxuanzhong;

        public boolean isIsxuanzhong() {
            return isxuanzhong;
        }

        public void setIsxuanzhong(boolean isxuanzhong) {
            this.isxuanzhong = isxuanzhong;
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
