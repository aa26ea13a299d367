/*
 * Ties a MaterialButton's enabled flag and its text to a state number. updateState enables the
 * button only when idle and swaps in the stored text for the idle or disabled state, and each text
 * setter reapplies the current state.
 */
package com.taltevo.android.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * A submit button with three states: {@link #STATE_DISABLED} (greyed out, shows the disabled text if one is set),
 * {@link #STATE_IDLE} (clickable, shows the idle text if one is set) and {@link #STATE_SUBMITTING} (not clickable
 * while a request runs).
 */
public class SubmitMaterialButton extends MaterialButton {
    public static final int STATE_DISABLED = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_SUBMITTING = 2;

    private int state = STATE_IDLE;
    private CharSequence idleText;
    private CharSequence disableText;

    public SubmitMaterialButton(Context context) {
        super(context);
    }

    public SubmitMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubmitMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateState(int state) {
        this.state = state;
        // Submitting, and any unknown number, disables the button just as the disabled state does.
        setEnabled(state == STATE_IDLE);
        // Submitting sets no text, so the label already shown stays; a state without a stored text
        // also keeps its current text.
        if (state == STATE_IDLE && idleText != null) {
            setText(idleText);
        } else if (state == STATE_DISABLED && disableText != null) {
            setText(disableText);
        }
    }

    public void setIdleText(String text) {
        idleText = text;
        updateState(state);
    }

    public void setDiasbleText(String text) {
        disableText = text;
        updateState(state);
    }
}
