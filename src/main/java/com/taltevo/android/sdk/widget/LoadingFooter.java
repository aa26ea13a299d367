/*
 * Drives a paged list's footer view from a single state. setState shows the spinner only while
 * loading, and shows the message row only when the state's text, the end hint or the error text,
 * is non-empty. The view is inflated once in the constructor, and getView hands it to the list.
 */
package com.taltevo.android.sdk.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * The footer of a paged list: nothing while idle, a spinner while the next page loads, the end hint once all is
 * loaded (nothing where the hint is empty), and a failure text after an error.
 */
public class LoadingFooter {

    public enum State {
        Idle, Loading, TheEnd, Error
    }

    private final View view;
    private final View loadingLayout;
    private final View msgLayout;
    private final TextView msgText;
    private final View lineLeft;
    private final View lineRight;
    private final String errorText;
    private State state = State.Idle;
    private String theEndHint;

    public LoadingFooter(Activity activity) {
        view = LayoutInflater.from(activity).inflate(R.layout.sdk_loading_footer, null);
        // Inflating with no parent drops the root's XML layout params, so full width and wrapped
        // height are set here.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        loadingLayout = view.findViewById(R.id.layout_loading);
        msgLayout = view.findViewById(R.id.layout_msg);
        msgText = view.findViewById(R.id.tv_msg);
        lineLeft = view.findViewById(R.id.line_left);
        lineRight = view.findViewById(R.id.line_right);
        errorText = activity.getString(R.string.loading_footer_error);
        theEndHint = activity.getString(R.string.loading_footer_the_end);
        // Applies Idle's visibility at once, whatever the layout file shows by default.
        setState(State.Idle);
    }

    public View getView() {
        return view;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
        loadingLayout.setVisibility(state == State.Loading ? View.VISIBLE : View.GONE);
        // Idle and Loading get null, so the message row is hidden; likewise, after
        // setTheEndHint("") the TheEnd state shows nothing at all.
        String msg = state == State.TheEnd ? theEndHint : state == State.Error ? errorText : null;
        msgText.setText(msg);
        msgLayout.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    public void setTheEndHint(String theEndHint) {
        this.theEndHint = theEndHint;
        // Re-applies the current state, so a new hint shows at once if the footer is already at
        // the end.
        setState(state);
    }

    /**
     * Takes a colour resource id, not a colour value.
     */
    public void setLayoutMsgBackgroundColor(int colorRes) {
        msgLayout.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    /** Lines on both sides of the end or failure text. */
    public void showMsgLine(boolean show) {
        lineLeft.setVisibility(show ? View.VISIBLE : View.GONE);
        lineRight.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
