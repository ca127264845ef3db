/*
 * Response envelope whose payload TData is a single double rather than a nested object, alongside
 * IsError, Code and Message.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class DoubleAllBean {

    /**
     * Primitive, so an unset payload reads as 0.0 and cannot be told apart from a real zero.
     */
    private double TData;
    private boolean IsError;
    private int Code;
    private String Message;

    public double getTData() {
        return TData;
    }

    public void setTData(double TData) {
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
