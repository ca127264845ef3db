/*
 * Keeps the given list reference, so later changes to that list show through gameids.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

import java.util.List;

public  class EventBusWanguoBean {

    public List<Integer> gameids;

    public EventBusWanguoBean(List<Integer> gameids) {
        this.gameids=gameids;
    }
}
