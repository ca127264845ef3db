/*
 * Holds a string Pid with an integer sort code and the paging values page index and page size.
 * Everything is stored without checks.
 */
package com.example.juduhjgamerandroid.juduapp.postbean;

public class PostDetailsdtBean {
    /**
     * Pid : string
     * Orderby : 0
     * PageIndex : 0
     * PageSize : 0
     */

    private String Pid;
    /**
     * Spelled Orderby, with accessors getOrderby and setOrderby, unlike the OrderBy name used in
     * the other beans here.
     */
    private int Orderby;
    private int PageIndex;
    private int PageSize;

    public String getPid() {
        return Pid;
    }

    public void setPid(String Pid) {
        this.Pid = Pid;
    }

    public int getOrderby() {
        return Orderby;
    }

    public void setOrderby(int Orderby) {
        this.Orderby = Orderby;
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
