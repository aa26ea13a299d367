/*
 * Wraps a LoadingFooter in a list item to show the load-more state. Each public method sets the
 * footer's state and whether it is visible. Clicks reach the listener only in the Error state, so
 * the caller can retry the load.
 */
package com.taltevo.android.oa.base.holder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.taltevo.android.sdk.widget.LoadingFooter;

/**
 * The load-more footer of a list: idle, loading, the end (with its hint) or failed (a click asks to load again);
 * or hidden.
 */
public class LoadingHolder extends RecyclerView.ViewHolder {

    public interface OnItemClickListener {
        void onErrorClick();
    }

    private final LoadingFooter footer;
    private OnItemClickListener listener;

    public LoadingHolder(View itemView) {
        super(itemView);
        // The item view's context must be an Activity and the item view a ViewGroup, or these
        // casts throw.
        footer = new LoadingFooter((Activity) itemView.getContext());
        ((ViewGroup) itemView).addView(footer.getView());
        footer.getView().setOnClickListener(v -> {
            // In every other state a click does nothing.
            if (footer.getState() == LoadingFooter.State.Error && listener != null) {
                listener.onErrorClick();
            }
        });
    }

    public void completed() {
        show(LoadingFooter.State.Idle, true);
    }

    public void loading() {
        show(LoadingFooter.State.Loading, true);
    }

    public void loadEnd(String tip) {
        // The hint is set before the state changes, so the end state shows the new text.
        footer.setTheEndHint(tip);
        show(LoadingFooter.State.TheEnd, true);
    }

    public void error() {
        show(LoadingFooter.State.Error, true);
    }

    public void completedAndHideLoading() {
        // The hidden variants still set the state, so a later visible call starts from it.
        show(LoadingFooter.State.Idle, false);
    }

    public void loadEndAndHide() {
        show(LoadingFooter.State.TheEnd, false);
    }

    private void show(LoadingFooter.State state, boolean visible) {
        footer.setState(state);
        footer.getView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
