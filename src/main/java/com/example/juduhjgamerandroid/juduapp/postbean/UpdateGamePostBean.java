/*
 * Holds a list of integer game ids with two integer codes, type and ModifyType. The list is stored
 * and returned by reference, and both codes default to 0.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

import java.util.List;

public class UpdateGamePostBean {

    /**
     * Gameids : []
     * type : 0
     * ModifyType : 0
     */

    private int type;
    private int ModifyType;
    /**
     * Uses Integer because Java generics cannot hold int.
     */
    private List<Integer> Gameids;

    public List<Integer> getGameids() {
        return Gameids;
    }

    public void setGameids(List<Integer> Gameids) {
        this.Gameids = Gameids;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getModifyType() {
        return ModifyType;
    }

    public void setModifyType(int ModifyType) {
        this.ModifyType = ModifyType;
    }
}
