/*
 * Enables the text only in state 1 and then shows the stored idle text; setIdleText reapplies the
 * current state so the new text appears at once when idle.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text used as a submit action, with the states of {@link SubmitMaterialButton}: 0 disabled, 1 idle (clickable,
 * shows the idle text if one is set), 2 submitting (not clickable while a request runs).
 */
public class SubmitTextView extends AppCompatTextView {
    /**
     * Private, so callers pass the raw numbers; every number other than 1 disables the view, and
     * none of them changes its text.
     */
    private static final int STATE_IDLE = 1;

    private int state = STATE_IDLE;
    private CharSequence idleText;

    public SubmitTextView(Context context) {
        super(context);
    }

    public SubmitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateState(int state) {
        this.state = state;
        setEnabled(state == STATE_IDLE);
        if (state == STATE_IDLE && idleText != null) {
            setText(idleText);
        }
    }

    public void setIdleText(String text) {
        idleText = text;
        updateState(state);
    }
}
