/*
 * Holds the values of one entry: an integer CType code, game and merchant ids, a start time, a
 * description, a MainType, a MiniPlayerCount and a GameTag. Apart from CType, every value is a
 * string stored as given. Numeric-looking fields such as MiniPlayerCount therefore get no range
 * check.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostCarppBean {

    /**
     * CType : 0
     * GameId : string
     * MerchantId : string
     * StartTime : string
     * Description : string
     * MainType : string
     * MiniPlayerCount : string
     * GameTag : string
     */

    private int CType;
    private String GameId;
    private String MerchantId;
    private String StartTime;
    private String Description;
    private String MainType;
    /**
     * This is a string rather than a number, so any count text is accepted and passed through
     * unchanged, e.g. "4".
     */
    private String MiniPlayerCount;
    private String GameTag;

    public int getCType() {
        return CType;
    }

    public void setCType(int CType) {
        this.CType = CType;
    }

    public String getGameId() {
        return GameId;
    }

    public void setGameId(String GameId) {
        this.GameId = GameId;
    }

    public String getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(String MerchantId) {
        this.MerchantId = MerchantId;
    }

    public String getStartTime() {
        return StartTime;
    }

    /**
     * The start time is kept as raw text, with no date parsing or format check here.
     */
    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getMainType() {
        return MainType;
    }

    public void setMainType(String MainType) {
        this.MainType = MainType;
    }

    public String getMiniPlayerCount() {
        return MiniPlayerCount;
    }

    public void setMiniPlayerCount(String MiniPlayerCount) {
        this.MiniPlayerCount = MiniPlayerCount;
    }

    public String getGameTag() {
        return GameTag;
    }

    public void setGameTag(String GameTag) {
        this.GameTag = GameTag;
    }
}
