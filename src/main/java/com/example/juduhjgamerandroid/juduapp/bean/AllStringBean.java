/*
 * Same four-field response as AllBean except that the String payload is named TData; all accessors
 * store and return values unchanged.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class AllStringBean {

    /**
     * IsError : true
     * Code : 0
     * Message : string
     * TData : string
     */

    private boolean IsError;
    /**
     * Code is an int that reads 0 until set, and IsError reads false, so an unset response cannot
     * be told apart from one that sent those values.
     */
    private int Code;
    private String Message;
    private String TData;

    public String getTData() {
        return TData;
    }

    public void setTData(String TData) {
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
}
