/*
 * Pairs a tag text with an integer action code, as in the sample above. The class does not link
 * the two or check either one.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class ModifyWeiTagGlDtoPostBean {

    /**
     * WeiTagContent : ssasa
     * ActionType : 0
     */

    private String WeiTagContent;
    private int ActionType;

    public String getWeiTagContent() {
        return WeiTagContent;
    }

    public void setWeiTagContent(String WeiTagContent) {
        this.WeiTagContent = WeiTagContent;
    }

    public int getActionType() {
        return ActionType;
    }

    public void setActionType(int ActionType) {
        this.ActionType = ActionType;
    }
}
