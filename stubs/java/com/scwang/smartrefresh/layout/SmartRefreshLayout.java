/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central), with the members the
 * app calls. It wraps one scrolling list: when a RecyclerView inside it is scrolled to its end, it asks its
 * OnLoadMoreListener for the next page once, until finishLoadMore() is called; after
 * finishLoadMoreWithNoMoreData() it asks no more, until finishRefresh() ends a first page. A pull down (autoRefresh()) asks its
 * OnRefreshListener to load the list again, when refresh is enabled, until finishRefresh() is called.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnLoadMoreListener onLoadMoreListener;
    private OnRefreshListener onRefreshListener;
    private boolean enableRefresh = true;
    private RefreshState state = RefreshState.None;
    private boolean noMoreData;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only a RecyclerView added as a direct child is watched; SmartRefreshLayout also
            // finds a scrolling view nested deeper in its content.
            if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(scrollListener);
        }
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    /** Asks for the next page, as a scroll to the end does. */
    public boolean autoLoadMore() {
        if (onLoadMoreListener == null || noMoreData || state == RefreshState.Loading) {
            return false;
        }
        state = RefreshState.Loading;
        onLoadMoreListener.onLoadMore(this);
        return true;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    public RefreshLayout finishLoadMore(boolean success) {
        // success is ignored here; the library's footer shows a failed state when it is false.
        state = RefreshState.LoadFinish;
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        state = RefreshState.LoadFinish;
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Asks for the list again, as a pull down does. */
    public boolean autoRefresh() {
        // No drag gesture is handled, so only this call starts a refresh; the library also starts
        // one when the list is pulled down.
        if (onRefreshListener == null || !enableRefresh || state == RefreshState.Refreshing) {
            return false;
        }
        state = RefreshState.Refreshing;
        onRefreshListener.onRefresh(this);
        return true;
    }

    public RefreshLayout finishRefresh() {
        noMoreData = false;
        if (state == RefreshState.Refreshing) {
            state = RefreshState.None;
        }
        return this;
    }

    public RefreshLayout closeHeaderOrFooter() {
        state = RefreshState.None;
        return this;
    }
}
