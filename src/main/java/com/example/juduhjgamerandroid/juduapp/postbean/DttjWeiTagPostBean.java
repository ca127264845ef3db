/*
 * Carries a page index and a page size for a paged request, as in the sample of page 1 with size
 * 20. Both default to 0 when unset.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class DttjWeiTagPostBean {
    /**
     * PageIndex : 1
     * PageSize : 20
     */

    private int PageIndex;
    private int PageSize;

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
