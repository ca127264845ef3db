/*
 * Wraps a single integer team id, which is zero until setGuTeamId is called.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class GuTeamIdBean {

    /**
     * GuTeamId : 0
     */

    private int GuTeamId;

    public int getGuTeamId() {
        return GuTeamId;
    }

    public void setGuTeamId(int GuTeamId) {
        this.GuTeamId = GuTeamId;
    }
}
