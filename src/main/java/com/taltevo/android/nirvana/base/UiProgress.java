package com.taltevo.android.nirvana.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taltevo.android.R;

/**
 * Shows a screen part's loading state in place of its content: loading, the content itself, empty, an error or no
 * network. The buttons on the error and network states call back the screen to try again.
 */
public class UiProgress {

    public interface Callback {
        default void todoAfterEmpty() {
        }

        default void todoAfterError() {
        }

        default void todoAfterNetworkBlocked() {
        }
    }

    private final Context context;
    private final Callback callback;
    private LinearLayout statusView;
    private ProgressBar progressBar;
    private TextView descView;
    private Button button;
    private View contentView;

    public UiProgress(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Puts the state view into parent, where content is; content shows again on loadingSuccess(). */
    public UiProgress attach(ViewGroup parent, View content) {
        contentView = content;
        statusView = new LinearLayout(context);
        statusView.setOrientation(LinearLayout.VERTICAL);
        statusView.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        statusView.addView(progressBar);
        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        statusView.addView(descView);
        button = new Button(context);
        statusView.addView(button);
        int index = content == null ? -1 : parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content == null || content.getLayoutParams() == null
                ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new ViewGroup.LayoutParams(content.getLayoutParams());
        parent.addView(statusView, index < 0 ? parent.getChildCount() : index, params);
        statusView.setVisibility(View.GONE);
        return this;
    }

    public void loading() {
        show(true, null, null, null);
    }

    public void loadingSuccess() {
        statusView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void loadingSuccessButEmpty(String desc) {
        show(false, desc, null, null);
    }

    public void error(String desc, String buttonText) {
        show(false, desc == null || desc.isEmpty() ? context.getString(R.string.ui_progress_error) : desc,
                buttonText, callback::todoAfterError);
    }

    public void networkNo() {
        show(false, context.getString(R.string.ui_progress_network_no), context.getString(R.string.ui_progress_retry),
                callback::todoAfterNetworkBlocked);
    }

    public void networkblocked() {
        show(false, context.getString(R.string.ui_progress_network_blocked), context.getString(R.string.ui_progress_retry),
                callback::todoAfterNetworkBlocked);
    }

    private void show(boolean loading, String desc, String buttonText, Runnable action) {
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        statusView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        descView.setText(loading ? context.getString(R.string.ui_progress_loading) : desc);
        button.setVisibility(buttonText == null ? View.GONE : View.VISIBLE);
        button.setText(buttonText);
        button.setOnClickListener(action == null ? null : v -> action.run());
    }
}
