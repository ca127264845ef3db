/*
 * The only constructor fills the public fields, and they stay writable afterwards since none is
 * final.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class EventBusCar {

    public int GameId;
    public String Name;
    //排车人数
    public int MiniPlayerCount;

    public EventBusCar(int gameId, String name, int miniPlayerCount) {
        GameId = gameId;
        Name = name;
        MiniPlayerCount = miniPlayerCount;
    }
}
