/*
 * Holds a game comment as four plain fields: a game id, a score, the text and an anonymity flag.
 * Each field has its own getter and setter, and none of them checks its value.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class AddCommentBean {

    /**
     * GameId : 0
     * Score : 0
     * Content : string
     * IsAnonymous : false
     */

    private int GameId;
    private int Score;
    private String Content;
    private boolean IsAnonymous;

    public int getGameId() {
        return GameId;
    }

    public void setGameId(int gameId) {
        GameId = gameId;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public boolean isAnonymous() {
        return IsAnonymous;
    }

    /**
     * Bean tools read this is/set pair as the property anonymous, not IsAnonymous. When never set,
     * the flag stays false.
     */
    public void setAnonymous(boolean anonymous) {
        IsAnonymous = anonymous;
    }
}
