/*
 * Walks view trees depth-first for tests. shownTexts and dialogTexts join the text of every
 * visible TextView, each followed by a newline, and find returns the first view of a given class.
 * Tests search these strings with contains, so a text split over several views cannot be matched
 * as one piece.
 */
package com.taltevo.android.testing;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** Reads what a screen or its dialog shows. */
public final class Screens {

    /**
     * Only static helpers; there are no instances.
     */
    private Screens() {
    }

    /** The texts of the screen's views, one a line. */
    public static String shownTexts(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        return texts.toString();
    }

    /** The texts of the latest dialog, if it shows. */
    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder texts = new StringBuilder();
        // With no dialog, or one that is no longer showing, the result is the empty string.
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view ends the walk for its whole subtree, so its children's text is
        // left out even when the children are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Buttons and EditTexts are TextViews, so their labels and typed text are collected
            // too.
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of the class in the view's tree (the view itself included), or null. */
    public static <T extends View> T find(View view, Class<T> clazz) {
        if (clazz.isInstance(view)) {
            return clazz.cast(view);
        }
        // The instanceof check runs before the cast, so the loop is skipped for leaf views. The
        // search is pre-order: a match deep inside an earlier child wins over a later sibling.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), clazz);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
