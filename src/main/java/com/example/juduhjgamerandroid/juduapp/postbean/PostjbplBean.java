/*
 * Holds four integers for a paged list tied to one game: a game id, a sort code, a page index and
 * a page size. All are 0 until set and none is checked.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostjbplBean {


    /**
     * GameId : 0
     * OrderBy : 0
     * PageIndex : 0
     * PageSize : 0
     */

    private int GameId;
    private int OrderBy;
    private int PageIndex;
    private int PageSize;

    public int getGameId() {
        return GameId;
    }

    /**
     * this. is required because the parameter shadows the field.
     */
    public void setGameId(int GameId) {
        this.GameId = GameId;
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
