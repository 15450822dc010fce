// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from its callers.
package com.scwang.smartrefresh.layout.api;

/** What a refresh or load-more listener gets back: the layout, to end the running action. */
public interface RefreshLayout {

    /** Ends the running refresh after delayed milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running refresh after delayed milliseconds; success is kept for the caller. */
    RefreshLayout finishRefresh(int delayed, boolean success);

    /** Ends the running load-more after delayed milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
