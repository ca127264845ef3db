/*
 * Holds a response envelope whose TData carries an RType int and a list of Key/Value string pairs.
 * Accessors store and return values unchanged, so the list is shared by reference and may be null.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public class WechatgetBean {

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
         * RType is an int code that reads 0 when unset, and nothing here restricts its values.
         */
        private int RType;
        /**
         * Datas is a list, not a map, so duplicate keys may coexist. Finding a Key needs a linear
         * scan, and the scan returns whichever match it reaches first.
         */
        private List<DatasBean> Datas;

        public int getRType() {
            return RType;
        }

        public void setRType(int RType) {
            this.RType = RType;
        }

        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        public static class DatasBean {

            private String Key;
            private String Value;

            public String getKey() {
                return Key;
            }

            public void setKey(String Key) {
                this.Key = Key;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }
    }
}
