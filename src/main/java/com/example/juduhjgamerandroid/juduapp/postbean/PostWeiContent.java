/*
 * Holds filters for a paged request: a user id, a single Tag string, text, a game id, a type code,
 * a sort code, a page index and a page size. Every value is stored as given and unchecked. Unset
 * strings read as null and ints as 0.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostWeiContent {

    /**
     * GUserId : string
     * Tag : string
     * TxtContent : string
     * GameId : 0
     * Type : 0
     * OrderBy : 0
     * PageIndex : 0
     * PageSize : 0
     */

    private String GUserId;
    /**
     * Tag here is one string, not a list as in PostJubenKuBean, so several tags cannot be held at
     * once.
     */
    private String Tag;
    private String TxtContent;
    private int GameId;
    private int Type;
    private int OrderBy;
    private int PageIndex;
    private int PageSize;

    public String getTag() {
        return Tag;
    }

    /**
     * The lower-case parameter differs from the field only by case, so no this. is needed. The
     * setters below with same-case parameter names rely on this. instead.
     */
    public void setTag(String tag) {
        Tag = tag;
    }

    public int getGameId() {
        return GameId;
    }

    public void setGameId(int gameId) {
        GameId = gameId;
    }

    public String getGUserId() {
        return GUserId;
    }

    public void setGUserId(String GUserId) {
        this.GUserId = GUserId;
    }

    public String getTxtContent() {
        return TxtContent;
    }

    public void setTxtContent(String TxtContent) {
        this.TxtContent = TxtContent;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public int getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(int OrderBy) {
        this.OrderBy = OrderBy;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
