package com.taltevo.android.nirvana.base;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

        /** The retry button of an API error was clicked; by default as the error state's button. */
        default void onClickRetry() {
            todoAfterError();
        }
    }

    private final Context context;
    private final Callback callback;
    private LinearLayout statusView;
    private ImageView iconView;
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
        iconView = new ImageView(context);
        statusView.addView(iconView);
        progressBar = new ProgressBar(context);
        statusView.addView(progressBar);
        descView = new TextView(context);
        descView.setGravity(Gravity.CENTER);
        statusView.addView(descView);
        button = new Button(context);
        statusView.addView(button);
        // The state view takes content's index, so it replaces content visually. With no content,
        // or content not in parent, it is appended at the end.
        int index = content == null ? -1 : parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content == null || content.getLayoutParams() == null
                ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new ViewGroup.LayoutParams(content.getLayoutParams());
        parent.addView(statusView, index < 0 ? parent.getChildCount() : index, params);
        // The state view stays hidden until a state method shows it.
        statusView.setVisibility(View.GONE);
        return this;
    }

    public void loading() {
        show(true, null, null, null);
    }

    public void loadingSuccess() {
        // The state view is hidden and the content shown again.
        statusView.setVisibility(View.GONE);
        if (contentView != null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void loadingSuccessButEmpty(String desc) {
        show(false, desc, null, null);
    }

    /** Shows an empty state with its icon (0 for none), text and a button that calls todoAfterEmpty. */
    public void loadingSuccessButEmpty(int iconRes, String desc, String buttonText) {
        show(iconRes, false, desc, buttonText, callback::todoAfterEmpty);
    }

    public void error() {
        error(null);
    }

    public void error(String desc) {
        error(desc, context.getString(R.string.ui_progress_retry));
    }

    /** Shows an error with its icon (0 for none), text and a button that calls todoAfterError. */
    public void error(int iconRes, String desc, String buttonText) {
        show(iconRes, false, desc, buttonText, callback::todoAfterError);
    }

    /** The server answered a request with an error: shows the error and a retry button (onClickRetry). */
    public void apiError() {
        show(false, context.getString(R.string.ui_progress_error), context.getString(R.string.ui_progress_retry),
                callback::onClickRetry);
    }

    public void error(String desc, String buttonText) {
        // Both null and "" are replaced by the default error text.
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

    /** The network failed with the given error code: shows the network-blocked state. */
    public void networkblocked(int errorCode) {
        networkblocked();
    }

    /** Shows the network-blocked state with its icon (0 for none), text and a button that calls todoAfterNetworkBlocked. */
    public void networkblocked(int iconRes, String desc, String buttonText) {
        show(iconRes, false, desc, buttonText, callback::todoAfterNetworkBlocked);
    }

    /** Colours the state's button text and progress with a colour resource. */
    public void setThemeColor(int colorRes) {
        // The button and progress bar exist only after attach, so this must follow it.
        int color = ContextCompat.getColor(context, colorRes);
        button.setTextColor(color);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void setDescMarginBottom(int px) {
        ((ViewGroup.MarginLayoutParams) descView.getLayoutParams()).bottomMargin = px;
        descView.requestLayout();
    }

    private void show(boolean loading, String desc, String buttonText, Runnable action) {
        // These states pass icon 0, so they never show an icon.
        show(0, loading, desc, buttonText, action);
    }

    private void show(int iconRes, boolean loading, String desc, String buttonText, Runnable action) {
        // Icon 0 means none: the image is hidden and left unchanged.
        iconView.setVisibility(iconRes == 0 ? View.GONE : View.VISIBLE);
        if (iconRes != 0) {
            iconView.setImageResource(iconRes);
        }
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        statusView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        // While loading, the fixed loading text replaces desc.
        descView.setText(loading ? context.getString(R.string.ui_progress_loading) : desc);
        // A null buttonText hides the button; otherwise it shows with that text.
        button.setVisibility(buttonText == null ? View.GONE : View.VISIBLE);
        button.setText(buttonText);
        // The listener is replaced on every call, so a button only runs the action of the current
        // state.
        button.setOnClickListener(action == null ? null : v -> action.run());
    }
}
