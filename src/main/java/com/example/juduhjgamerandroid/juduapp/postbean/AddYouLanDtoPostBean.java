/*
 * Wraps one list of tag strings. The getter returns the same list the setter stored, not a copy.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

import java.util.List;

public class AddYouLanDtoPostBean {

    /**
     * TagList : ["string","string"]
     */

    private List<String> TagList;

    public List<String> getTagList() {
        return TagList;
    }

    public void setTagList(List<String> TagList) {
        this.TagList = TagList;
    }
}
