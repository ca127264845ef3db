/*
 * Carries one int, type, set by the constructor and publicly writable.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class EventBusShaixuan {

    public int type;

    public EventBusShaixuan(int type) {
        this.type=type;
    }
}
