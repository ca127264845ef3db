// Stand-in for jwenfeng PullToRefresh's BaseRefreshListener: called on pull-down (refresh) and pull-up (loadMore).
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
