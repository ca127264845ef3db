/*
 * Wraps one list of tag strings. The getter returns the same list the setter stored.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

import java.util.List;

public class PostUserTagDtoBean {

    private List<String> Tags;

    public List<String> getTags() {
        return Tags;
    }

    public void setTags(List<String> Tags) {
        this.Tags = Tags;
    }
}
