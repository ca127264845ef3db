package com.example.juduhjgamerandroid.juduapp.bean;

/**
 * One selectable chip: its text and whether it is selected.
 */
public class CarpoolstringBean {
    private String str;
    /**
     * false by default, so a new chip starts unselected.
     */
    private boolean tag;

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isTag() {
        return tag;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
