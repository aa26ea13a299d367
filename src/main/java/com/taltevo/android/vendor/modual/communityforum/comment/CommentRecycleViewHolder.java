/*
 * Inflates a comment list into a given container and sets up a RecyclerView whose adapter is a
 * HeaderAndFooterWrapper around CommentRecycleAdapter. When comments are enabled, the wrapper
 * carries two footers: an empty-state layout and a LoadingFooter, whose states are switched by
 * setHasMore and showEmptyView. Loading more is driven by scrolling. Each scroll event checks
 * whether the last wrapper item is visible; if there are comments, more to load, a listener and no
 * load in progress, it sets loading and calls the listener. The caller must reset loading with
 * setLoading(false). setData replaces the comment list and refreshes the wrapper.
 */
package com.taltevo.android.vendor.modual.communityforum.comment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.R;
import com.taltevo.android.comment.adapter.HeaderAndFooterWrapper;
import com.taltevo.android.sdk.widget.LoadingFooter;
import com.taltevo.android.utils.DensityUtils;
import com.taltevo.android.vendor.modual.communityforum.bean.CommentVOWrapper;

import java.util.ArrayList;
import java.util.List;

public class CommentRecycleViewHolder {

	public Activity activity;
	public View rootView;
	public RecyclerView recyclerView;
	public HeaderAndFooterWrapper wrapperAdapter;
	public CommentRecycleAdapter commentAdapter;
	public LinearLayoutManager layoutManager;
	public LoadingFooter loadingFooter;
	public View emptyLayout;
	public View emptyContainer;

	/**
	 * commentEnable decides whether the two footers are attached; noEndHint blanks the end-of-list
	 * text.
	 */
	public boolean commentEnable;
	public boolean noEndHint;

	/**
	 * hasMore and loading gate onLoadMore; loading stays true until the caller clears it.
	 */
	public int lastVisiblePosition;
	public boolean hasMore;
	public boolean loading;

	public List<CommentVOWrapper> commentList = new ArrayList<>();
	public OnLoadMoreListener loadMoreListener;

	public interface OnLoadMoreListener {
		void onLoadMore();
	}

	public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
		commentAdapter.setOnItemLongClickListener(onItemLongClickListener);
	}

	/**
	 * Loading more is attempted only while nested scrolling is enabled on the list; otherwise
	 * scrolling triggers nothing.
	 */
	public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			if(recyclerView.isNestedScrollingEnabled()) {
				onLoadMore();
			}
		}
	};

	public void setNestedScrollingEnabled(boolean enabled) {
		recyclerView.setNestedScrollingEnabled(enabled);
	}

	public void smoothScrollToTop() {
		recyclerView.smoothScrollToPosition(0);
	}

	public CommentRecycleViewHolder(Activity activity, ViewGroup containerView) {
		this(activity, containerView, true);
	}

	public CommentRecycleViewHolder(Activity activity, ViewGroup containerView, boolean commentEnable) {
		this(activity, containerView, commentEnable, false);
	}

	public CommentRecycleViewHolder(Activity activity, ViewGroup containerView, boolean commentEnable, boolean noEndHint) {
		// The layout is attached to containerView here, so constructing the holder already adds it
		// to the container.
		rootView = LayoutInflater.from(activity).inflate(R.layout.comment_recycle_view_holder_layout, containerView, true);
		this.activity = activity;
		this.commentEnable = commentEnable;
		this.noEndHint = noEndHint;

		emptyLayout = LayoutInflater.from(activity).inflate(R.layout.community_forum_comment_list_empty_layout,null);
		emptyContainer = emptyLayout.findViewById(R.id.empty_comment_container);
		// Minimum height of the empty state: the screen height minus the status bar, action bar,
		// navigation bar, 92dp and the progress_ui_des_bottom dimension, so the empty hint fills
		// the remaining height.
		int height = (int) ( DensityUtils.displayHeight(this.activity)
                - DensityUtils.getStatusBarHeight(this.activity)
                - DensityUtils.getActionBarHeight(this.activity)
                - DensityUtils.getNavigationBarHeight(this.activity)
                - DensityUtils.dp2px(this.activity, 92)
                - this.activity.getResources().getDimension(R.dimen.progress_ui_des_bottom));
		emptyContainer.setMinimumHeight(height);

		// Must exist before setHasMore below, which sets this footer's state and hides
		// emptyContainer.
		loadingFooter = new LoadingFooter(this.activity);

		// 上拉加载
		setHasMore(true);

		commentAdapter = new CommentRecycleAdapter(this.activity);
		wrapperAdapter = new HeaderAndFooterWrapper(commentAdapter);
		// Without comments enabled neither footer is added, so their states are still updated but
		// never shown.
		if (this.commentEnable) {
			wrapperAdapter.addFootView(emptyLayout);
			wrapperAdapter.addFootView(loadingFooter.getView());
		}


		layoutManager = new LinearLayoutManager(this.activity);
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);

		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setHasFixedSize(true);
		recyclerView.addOnScrollListener(scrollListener);
		recyclerView.setAdapter(wrapperAdapter);
		if (null != recyclerView.getRecycledViewPool()) {
			// Lets view type 0 keep up to 10 recycled views.
			recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
		}

		// Hands the initially empty list to the comment adapter and refreshes the wrapper.
		setData(commentList);
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	public void setLoading(boolean loading) {
		this.loading = loading;
	}

	// 设置上拉加载回调
	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		loadMoreListener = listener;
	}

	// 监听滑动到底部
	public void onLoadMore() {
		lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
		// Fires only when the very last wrapper item is visible, at least one comment exists, more
		// is available, a listener is set and no load is running. loading is set before the call,
		// so later scroll events cannot start a second load.
		if (lastVisiblePosition + 1 == wrapperAdapter.getItemCount() && getRealItemCount() > 0
				&& hasMore && loadMoreListener != null && !loading) {
			setLoading(true);
			loadMoreListener.onLoadMore();
		}
	}

	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		commentAdapter.setOnItemClickListener(itemClickListener);
	}

	public void setCommentEnable(boolean commentEnable) {
		this.commentEnable = commentEnable;

		// Footers are removed and then re-added rather than toggled, so repeated calls never add
		// duplicates.
		wrapperAdapter.removeAllFooterViews();

		if (commentEnable) {
			wrapperAdapter.addFootView(emptyLayout);
			wrapperAdapter.addFootView(loadingFooter.getView());

		} else {
			// Disabling comments empties commentList, the list last passed to setData.
			commentList.clear();
		}
		notifyDataSetChanged();
	}

	public void setData(List<CommentVOWrapper> list) {
		// Keeps the caller's list by reference, so setCommentEnable(false) later clears the
		// caller's own list.
		commentList = list;
		commentAdapter.setData(commentList);
		notifyDataSetChanged();
	}

	public void notifyDataSetChanged() {
		wrapperAdapter.notifyDataSetChanged();
	}

	// 获取recyclerview中放置评论item的个数
	public int getRealItemCount() {
		// Returns 0 when the comment adapter does not exist yet.
		if (commentAdapter == null) {
			return 0;
		}
		return commentAdapter.getItemCount();
	}

	// 获取recycleView当前可见的最后一个item
	public View getLastVisibleItemView() {
		// When nothing is visible the position is RecyclerView.NO_POSITION and the view lookup
		// returns null.
		lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
		return layoutManager.findViewByPosition(lastVisiblePosition);
	}

	public void setHasMore(boolean more) {
		hasMore = more;
		// Hides any empty state. With more to load, the footer shows its loading state; otherwise
		// it shows the end state with the no-more text, or a blank text when noEndHint is set.
		emptyContainer.setVisibility(View.GONE);
		if (hasMore) {
			loadingFooter.setState(LoadingFooter.State.Loading);
		} else {
			if(noEndHint){
				loadingFooter.setTheEndHint("");
			}else{
				loadingFooter.setTheEndHint(activity.getString(R.string.comment_no_more_content));
			}
			loadingFooter.setState(LoadingFooter.State.TheEnd);
		}

	}

	public void showEmptyView(boolean showEmpty) {
		loadingFooter.setState(LoadingFooter.State.Idle);
		if (showEmpty) {
			// Showing the empty view also stops further loading and blanks the end hint, so only
			// the empty layout shows a message.
			hasMore = false;
			loadingFooter.setTheEndHint("");
			loadingFooter.setState(LoadingFooter.State.TheEnd);
			emptyContainer.setVisibility(View.VISIBLE);
		} else {
			// Hiding the empty view re-applies the current hasMore, which also hides the empty
			// container.
			setHasMore(hasMore);
		}
	}

	public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
		recyclerView.addOnScrollListener(listener);
	}

	public void addHeaderView(View headerView){
		// A null header is ignored and the list is not refreshed.
		if (null == headerView){
			return;
		}
		wrapperAdapter.addHeaderView(headerView);
		notifyDataSetChanged();
	}

}
