/*
 * Carries three values, Content, ParentId and TopType, through plain accessors with no validation.
 */
package com.example.juduhjgamerandroid.juduapp.bean;

public class PostaddCommonentBean {

    private String Content;//评论内容
    /**
     * ParentId is a String, so the id is passed through as text. Unset it is null, whereas TopType
     * reads 0.
     */
    private String ParentId;//父节点GUID
    private int TopType;//类型

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getParentId() {
        return ParentId;
    }

    public void setParentId(String ParentId) {
        this.ParentId = ParentId;
    }

    public int getTopType() {
        return TopType;
    }

    public void setTopType(int TopType) {
        this.TopType = TopType;
    }
}
