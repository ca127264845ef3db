/*
 * Wraps one integer GuTeamId, which is 0 until set, with no other state or checks.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostjiarupcBean {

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
