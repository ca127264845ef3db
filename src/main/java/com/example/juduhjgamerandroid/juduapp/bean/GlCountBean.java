/*
 * Response envelope whose TData is a bare int instead of a nested object; IsError, Code and
 * Message match the other envelopes.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class GlCountBean {

    /**
     * Primitive, so an unset TData reads as 0, the same as a real value of zero.
     */
    private int TData;
    private boolean IsError;
    private int Code;
    private String Message;

    public int getTData() {
        return TData;
    }

    public void setTData(int TData) {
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
