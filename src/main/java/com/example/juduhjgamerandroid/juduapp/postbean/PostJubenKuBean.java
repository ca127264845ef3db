/*
 * Gathers filters for a paged search: a user id, a name, an integer merchant id, three string
 * lists (Tag, PubType and MainType), a MiniPlayerCount, a PlayLevel, a PubTimeDay, a type code and
 * paging values. The lists are stored by reference. Strings start as null and ints as 0, and no
 * setter checks its input.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

import java.util.List;

public class PostJubenKuBean {


    /**
     * GUserId : string
     * Name : string
     * MerchantId : 0
     * Tag : ["string"]
     * MiniPlayerCount : string
     * PlayLevel : string
     * PubTimeDay : 0
     * PubType : ["string"]
     * MainType : ["string"]
     * PageIndex : 0
     * PageSize : 0
     */

    private String GUserId;
    private String Name;
    private int MerchantId;
    private String MiniPlayerCount;
    private String PlayLevel;
    /**
     * Stored as a String, so a numeric value such as 7 must be passed as "7".
     */
    private String PubTimeDay;
    private int PageIndex;
    private int PageSize;
    private List<String> Tag;
    /**
     * The field is a lowercase type, unlike the capitalised fields around it, and is reached
     * through getType and setType.
     */
    private int type;

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int merchantId) {
        MerchantId = merchantId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * These fields are declared after the first methods, which Java allows anywhere in a class
     * body, so they behave like the fields above.
     */
    private List<String> PubType;
    private List<String> MainType;

    public String getGUserId() {
        return GUserId;
    }

    public void setGUserId(String GUserId) {
        this.GUserId = GUserId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public List<String> getTag() {
        return Tag;
    }

    /**
     * Holds the caller's list itself, so later edits to it appear through getTag.
     */
    public void setTag(List<String> Tag) {
        this.Tag = Tag;
    }

    public String getMiniPlayerCount() {
        return MiniPlayerCount;
    }

    public void setMiniPlayerCount(String MiniPlayerCount) {
        this.MiniPlayerCount = MiniPlayerCount;
    }

    public String getPlayLevel() {
        return PlayLevel;
    }

    public void setPlayLevel(String PlayLevel) {
        this.PlayLevel = PlayLevel;
    }

    public String getPubTimeDay() {
        return PubTimeDay;
    }

    public void setPubTimeDay(String PubTimeDay) {
        this.PubTimeDay = PubTimeDay;
    }

    public List<String> getPubType() {
        return PubType;
    }

    public void setPubType(List<String> PubType) {
        this.PubType = PubType;
    }

    public List<String> getMainType() {
        return MainType;
    }

    public void setMainType(List<String> MainType) {
        this.MainType = MainType;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * There is no bound check, so a zero or negative page index is stored unchanged.
     */
    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
