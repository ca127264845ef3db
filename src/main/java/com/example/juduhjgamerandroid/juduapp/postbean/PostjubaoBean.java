/*
 * Holds a content id string, an integer ConetentType code, an integer target user id, a list of
 * tag strings and a text. Each is set and read without checks.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

import java.util.List;

public class PostjubaoBean {

    /**
     * ContentId : string
     * ConetentType : 0
     * ToGuserId : 0
     * TagContent : ["string"]
     * TxtContent : string
     */

    private String ContentId;
    private int ConetentType;
    /**
     * This is an integer, so an unset target reads as 0 rather than null.
     */
    private int ToGuserId;
    /**
     * Free text, which is null until setTxtContent runs.
     */
    private String TxtContent;
    private List<String> TagContent;

    public String getContentId() {
        return ContentId;
    }

    public void setContentId(String ContentId) {
        this.ContentId = ContentId;
    }

    public int getConetentType() {
        return ConetentType;
    }

    public void setConetentType(int ConetentType) {
        this.ConetentType = ConetentType;
    }

    public int getToGuserId() {
        return ToGuserId;
    }

    public void setToGuserId(int ToGuserId) {
        this.ToGuserId = ToGuserId;
    }

    public List<String> getTagContent() {
        return TagContent;
    }

    /**
     * Stores the caller's list, so later edits to it show through getTagContent.
     */
    public void setTagContent(List<String> TagContent) {
        this.TagContent = TagContent;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public void setTxtContent(String TxtContent) {
        this.TxtContent = TxtContent;
    }
}
