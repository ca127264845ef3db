/*
 * Pairs a string type with an integer page index and page size for a paged request. The type is
 * null until set, and the two numbers are zero.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class HdPostBean {

    /**
     * Type : string
     * PageIndex : 0
     * PageSize : 0
     */

    private String Type;
    private int PageIndex;
    private int PageSize;

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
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
