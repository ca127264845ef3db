/*
 * Carries a response made of the IsError, Code and Message status fields plus a single String
 * payload named Data, with getters and setters that store and return values unchanged.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class AllBean {

    /**
     * IsError : true
     * Code : 0
     * Message : string
     * Data : string
     */

    private boolean IsError;
    private int Code;
    private String Message;
    /**
     * The payload is named Data here, whereas AllStringBean names its String payload TData.
     */
    private String Data;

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

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
