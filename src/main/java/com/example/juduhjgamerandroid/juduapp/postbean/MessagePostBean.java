/*
 * Holds two lists of string ids and one single group id. The list getters return the same list
 * objects passed to the setters, so callers share them.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

import java.util.List;

public class MessagePostBean {


    /**
     * ImUIds : ["string"]
     * GroupIds : ["string"]
     * GroupId : string
     */

    private List<String> ImUIds;
    private List<String> GroupIds;
    /**
     * A single group id, separate from the GroupIds list; the two can be set independently.
     */
    private String GroupId;

    public List<String> getImUIds() {
        return ImUIds;
    }

    public void setImUIds(List<String> ImUIds) {
        this.ImUIds = ImUIds;
    }

    public List<String> getGroupIds() {
        return GroupIds;
    }

    public void setGroupIds(List<String> GroupIds) {
        this.GroupIds = GroupIds;
    }

    public String getGroupId() {
        return GroupId;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }
}
