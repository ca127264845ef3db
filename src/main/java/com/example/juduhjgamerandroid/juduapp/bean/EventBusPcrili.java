/*
 * Carries one String, rili, set by the constructor and left writable.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class EventBusPcrili {

    public String rili;

    public EventBusPcrili(String rili) {
        this.rili=rili;
    }
}
