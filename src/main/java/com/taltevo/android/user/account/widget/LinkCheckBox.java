/*
 * Keeps a checked flag; setChecked changes it, refreshes the drawable state and tells the
 * listener. onCreateDrawableState adds state_checked, so drawables with a checked state follow the
 * flag. CustomLinkMovementMethod finds the character under a lifted finger and either lets a link
 * open or calls toggle. Taps toggle only when the widget has this movement method and spannable
 * text.
 */
package com.taltevo.android.user.account.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text that checks like a check box, and whose links open as links: a tap on a link opens it, a tap elsewhere
 * (with {@link CustomLinkMovementMethod}) checks or unchecks. Its drawables show the checked state.
 */
public class LinkCheckBox extends AppCompatTextView implements Checkable {
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }

    private boolean checked;
    private OnCheckedChangeListener listener;

    public LinkCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value does nothing, so the listener hears only real changes and toggle
        // always reports one.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (listener != null) {
                listener.onCheckedChanged(checked);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for state_checked; without it
        // the merge would write past the end of the array.
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (checked) {
            mergeDrawableStates(state, CHECKED_STATE);
        }
        return state;
    }

    /** Opens a tapped link; a tap beside the links toggles the LinkCheckBox. */
    public static class CustomLinkMovementMethod extends LinkMovementMethod {
        private static CustomLinkMovementMethod instance;

        public static CustomLinkMovementMethod getInstance() {
            // One instance is shared by every widget that uses it, and it keeps no state of its
            // own.
            if (instance == null) {
                instance = new CustomLinkMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP && widget instanceof LinkCheckBox && widget.getLayout() != null) {
                // The touch point is moved into the text's coordinates by taking off the padding
                // and adding the scroll: a tap at y 40 on a view with 10 px top padding and no
                // scroll looks up the line at y 30.
                int line = widget.getLayout().getLineForVertical((int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY());
                int offset = widget.getLayout().getOffsetForHorizontal(line,
                        event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX());
                // No ClickableSpan at that character means the tap fell beside the links, so it
                // toggles the box and consumes the event. Other events, and taps on links, go to
                // LinkMovementMethod.
                if (buffer.getSpans(offset, offset, ClickableSpan.class).length == 0) {
                    ((LinkCheckBox) widget).toggle();
                    return true;
                }
            }
            return super.onTouchEvent(widget, buffer, event);
        }
    }
}
