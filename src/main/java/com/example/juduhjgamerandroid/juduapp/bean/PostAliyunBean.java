/*
 * Holds a response envelope whose TData carries four strings: AccessKeyId, AccessKeySecret,
 * SecurityToken and Expiration. The getters and setters pass them through unchanged, with no
 * masking, parsing or expiry check.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class PostAliyunBean {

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
         * Expiration is plain text, and nothing here compares it with the clock. Whether the other
         * three values are still usable can only be judged by parsing it.
         */
        private String Expiration;
        private String AccessKeyId;
        /**
         * The value is stored and returned verbatim, and this class adds no masking. Any code that
         * prints the getter's result shows it in full.
         */
        private String AccessKeySecret;
        private String SecurityToken;

        public String getAccessKeyId() {
            return AccessKeyId;
        }

        public void setAccessKeyId(String AccessKeyId) {
            this.AccessKeyId = AccessKeyId;
        }

        public String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public void setAccessKeySecret(String AccessKeySecret) {
            this.AccessKeySecret = AccessKeySecret;
        }

        public String getSecurityToken() {
            return SecurityToken;
        }

        public void setSecurityToken(String SecurityToken) {
            this.SecurityToken = SecurityToken;
        }

        public String getExpiration() {
            return Expiration;
        }

        public void setExpiration(String Expiration) {
            this.Expiration = Expiration;
        }
    }
}
