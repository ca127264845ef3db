/*
 * Holds one post: a team id, text, a list of picture strings, a tag list, a position, a referenced
 * game id, a game id and a game score. Lists are stored by reference and other values are kept as
 * given. Nothing here checks the score range or that the two game ids agree.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

import java.util.List;

public class PostGuangChangBean {

    /**
     * GUTeamId : 0
     * TxtContent : string
     * Pics : ["string"]
     * LocationLng : 0
     * LocationLat : 0
     * RefGameId : 0
     * GameId : 0
     */

    private int GUTeamId;
    private String TxtContent;
    private double LocationLng;
    private double LocationLat;
    /**
     * RefGameId and GameId are separate fields. Setting one leaves the other at its own value,
     * which is 0 if it was never set.
     */
    private int RefGameId;
    private int GameId;
    private List<String> Pics;
    private List<String> Tag;
    /**
     * The score defaults to 0 and accepts any int.
     */
    private int GameScore;

    public int getGameScore() {
        return GameScore;
    }

    public void setGameScore(int gameScore) {
        GameScore = gameScore;
    }

    public int getRefGameId() {
        return RefGameId;
    }

    public void setRefGameId(int refGameId) {
        RefGameId = refGameId;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public void setTxtContent(String txtContent) {
        TxtContent = txtContent;
    }

    public List<String> getPics() {
        return Pics;
    }

    /**
     * Keeps the caller's list, so adding pictures to it later changes what getPics returns.
     */
    public void setPics(List<String> pics) {
        Pics = pics;
    }

    public List<String> getTag() {
        return Tag;
    }

    public void setTag(List<String> tag) {
        Tag = tag;
    }

    public double getLocationLng() {
        return LocationLng;
    }

    public void setLocationLng(double LocationLng) {
        this.LocationLng = LocationLng;
    }

    public double getLocationLat() {
        return LocationLat;
    }

    public void setLocationLat(double LocationLat) {
        this.LocationLat = LocationLat;
    }

    public int getGameId() {
        return GameId;
    }

    public void setGameId(int GameId) {
        this.GameId = GameId;
    }

    public int getGUTeamId() {
        return GUTeamId;
    }

    public void setGUTeamId(int GUTeamId) {
        this.GUTeamId = GUTeamId;
    }
}
