/*
 * Holds four integer filters for a paged list: a type code, a gender code, a page index and a page
 * size. All are zero until set, and none has a range check.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class FjdrPostBean {
    /**
     * Type : 0
     * Gender : 0
     * PageIndex : 0
     * PageSize : 0
     */

    private int Type;
    private int Gender;
    private int PageIndex;
    private int PageSize;

    public int getType() {
        return Type;
    }

    /**
     * this. is required here because the parameter shadows the field of the same name.
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int Gender) {
        this.Gender = Gender;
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
