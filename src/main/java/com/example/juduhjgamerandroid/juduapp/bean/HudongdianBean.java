/*
 * Holds a response envelope (error flag, code, message) whose payload is a pair of boolean flags,
 * XiTong and HuDong. Callers reach the flags through getTData, which returns null until a payload
 * is stored. Each flag reads false when it was never set, so an absent flag cannot be told apart
 * from an explicit false.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class HudongdianBean {

    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : {"XiTong":true,"HuDong":true}
     */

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

    /**
     * Payload with no validation; each setter simply overwrites its flag.
     */
    public static class TDataBean {
        /**
         * XiTong : true
         * HuDong : true
         */

        private boolean XiTong;
        private boolean HuDong;

        public boolean isXiTong() {
            return XiTong;
        }

        public void setXiTong(boolean XiTong) {
            this.XiTong = XiTong;
        }

        public boolean isHuDong() {
            return HuDong;
        }

        public void setHuDong(boolean HuDong) {
            this.HuDong = HuDong;
        }
    }
}
