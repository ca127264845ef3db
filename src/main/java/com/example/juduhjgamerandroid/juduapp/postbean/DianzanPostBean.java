/*
 * Groups two string ids, one for a content item and one for a comment, with two integer codes,
 * Status and TopType. Each sits behind a plain getter and setter.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class DianzanPostBean {

    /**
     * WeiContentId : string
     * Status : 0
     * CommentId : string
     * TopType : 0
     */

    private String WeiContentId;
    private int Status;
    private String CommentId;
    private int TopType;

    public String getWeiContentId() {
        return WeiContentId;
    }

    /**
     * The parameter differs from the field only by case, so the bare assignment writes the field.
     */
    public void setWeiContentId(String weiContentId) {
        WeiContentId = weiContentId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getCommentId() {
        return CommentId;
    }

    public void setCommentId(String commentId) {
        CommentId = commentId;
    }

    public int getTopType() {
        return TopType;
    }

    public void setTopType(int topType) {
        TopType = topType;
    }
}
