/*
 * Holds the login response. The envelope (error flag, code, message) wraps a TDataBean with Token,
 * GUserId, Gender, Status, FirstLogin, PhoneNumber and UType. Callers read getTData and then the
 * fields; TData is null until set, and each field keeps its default (null, 0 or false) when
 * absent. Gender, Status and UType are plain ints with no range check, and the sample shows 0 for
 * each.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class LoginBean {

    /**
     * IsError : false
     * Code : 0
     * Message : string
     * TData : {"Token":"Token","GUserId":0,"Gender":0,"Status":0,"FirstLogin":false,"PhoneNumber":"string","UType":0}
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

    public static class TDataBean {
        /**
         * Token : Token
         * GUserId : 0
         * Gender : 0
         * Status : 0
         * FirstLogin : false
         * PhoneNumber : string
         * UType : 0
         */

        private String Token;
        /**
         * Held as an int, so an id above 2147483647 cannot be represented in this field.
         */
        private int GUserId;
        private int Gender;
        private int Status;
        /**
         * Defaults to false when absent, the same value the sample shows, so a missing key and an
         * explicit false read alike.
         */
        private boolean FirstLogin;
        /**
         * Kept as the raw string received; no formatting or validation happens here.
         */
        private String PhoneNumber;
        private int UType;

        public int getUType() {
            return UType;
        }

        public void setUType(int UType) {
            this.UType = UType;
        }

        public String getPhoneNumber() {
            return PhoneNumber;
        }

        public void setPhoneNumber(String PhoneNumber) {
            this.PhoneNumber = PhoneNumber;
        }

        public boolean isFirstLogin() {
            return FirstLogin;
        }

        public void setFirstLogin(boolean FirstLogin) {
            this.FirstLogin = FirstLogin;
        }

        public int getGUserId() {
            return GUserId;
        }

        public void setGUserId(int GUserId) {
            this.GUserId = GUserId;
        }

        public int getGender() {
            return Gender;
        }

        public void setGender(int Gender) {
            this.Gender = Gender;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        /**
         * Returns the stored string itself; the class holds no expiry or refresh logic for it.
         */
        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }
    }
}
