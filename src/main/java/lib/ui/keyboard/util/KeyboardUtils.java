/*
 * Hands the view to SoftInputUtils to hide the soft keyboard of its window, and does nothing for a
 * null view.
 */
package lib.ui.keyboard.util;

import android.view.View;

import com.taltevo.android.utils.SoftInputUtils;

/**
 * Hides the soft keyboard.
 */
public class KeyboardUtils {

    public static void hideSoftInput(View view) {
        if (view != null) {
            SoftInputUtils.hideSoftInputFromWindow(view);
        }
    }
}
