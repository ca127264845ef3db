/*
 * Wraps the RowDataBean passed to the constructor, keeping that reference rather than a copy.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class EventBusMsg {

    public JuBenBean.TDataBean.RowDataBean rowDataBean;

    public EventBusMsg(JuBenBean.TDataBean.RowDataBean rowDataBean) {
        this.rowDataBean = rowDataBean;
    }
}
