/*
 * Pairs a target user id string with an integer relation type code. The id is null and the code 0
 * until their setters run.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostAddGuserGlDtoBean {

    /**
     * ToGuserId : string
     * GlType : 0
     */

    private String ToGuserId;
    private int GlType;

    public String getToGuserId() {
        return ToGuserId;
    }

    public void setToGuserId(String ToGuserId) {
        this.ToGuserId = ToGuserId;
    }

    public int getGlType() {
        return GlType;
    }

    public void setGlType(int GlType) {
        this.GlType = GlType;
    }
}
