/*
 * Wraps InputMethodManager calls that show and hide the keyboard, and reads the IME inset to tell
 * whether the keyboard is up.
 */
package com.taltevo.android.sdk.widget.expression;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Shows and hides the soft keyboard beside the expression (smiley) panel, and tells whether it is shown.
 */
public class SmileyUtils {

    /** Focuses the view and shows the keyboard for it. */
    public static void showKeyBoard(Context context, View view) {
        // Focus comes first, since the input method shows the keyboard only for the view that has
        // focus.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token; a view not attached to a window has none, and then
            // nothing is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Whether the keyboard is shown over the activity's window; false without an activity. */
    public static boolean isKeyBoardShow(Activity activity) {
        if (activity == null) {
            return false;
        }
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // The root insets are null until the decor view is attached, which counts as not shown.
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.ime());
    }
}
