/*
 * Holds a response envelope (error flag, code, message) whose payload carries two strings, ImUid
 * and ImPwd. Callers reach them through getTData, which returns null until a payload is stored.
 * Both strings are null until set, and each setter replaces its value outright.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class ImUserBean {

    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : {"ImUid":"IM_UID_PLACEHOLDER","ImPwd":"IM_PWD_PLACEHOLDER"}
     */

    private boolean IsError;
    private int Code;
    private String Message;
    private TDataBean TData;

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

    public TDataBean getTData() {
        return TData;
    }

    public void setTData(TDataBean TData) {
        this.TData = TData;
    }

    /**
     * Payload object; the class keeps no masking, copying or clearing of the two strings, so
     * getters hand back the stored references.
     */
    public static class TDataBean {
        /**
         * ImUid : IM_UID_PLACEHOLDER
         * ImPwd : IM_PWD_PLACEHOLDER
         */

        private String ImUid;
        private String ImPwd;

        public String getImUid() {
            return ImUid;
        }

        public void setImUid(String ImUid) {
            this.ImUid = ImUid;
        }

        public String getImPwd() {
            return ImPwd;
        }

        public void setImPwd(String ImPwd) {
            this.ImPwd = ImPwd;
        }
    }
}
