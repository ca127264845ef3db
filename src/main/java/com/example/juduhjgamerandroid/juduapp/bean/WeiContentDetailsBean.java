/*
 * Wraps a single row in the same envelope as WeiContentBean, with TData typed
 * WeiContentBean.TDataBean.RowDataBean instead of a page, beside IsError, Code and Message, all
 * read and written through plain accessors without checks.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class WeiContentDetailsBean {

    private WeiContentBean.TDataBean.RowDataBean TData;
    private boolean IsError;
    private int Code;
    private String Message;

    public WeiContentBean.TDataBean.RowDataBean getTData() {
        return TData;
    }

    public void setTData(WeiContentBean.TDataBean.RowDataBean TData) {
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
