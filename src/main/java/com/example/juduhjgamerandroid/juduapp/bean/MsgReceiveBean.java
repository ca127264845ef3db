/*
 * Carries a single public boolean, set through the only constructor.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class MsgReceiveBean {

    public MsgReceiveBean(boolean msgboolean) {
        this.msgboolean = msgboolean;
    }

    public boolean msgboolean;
}
