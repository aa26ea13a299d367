/*
 * Wraps the colour in a new ColorDrawable and sets it as the popup's background. The int is taken
 * as an ARGB colour, as ColorDrawable reads it.
 */
package app.base.util.helper;

import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * Small helpers of the popups.
 */
public class TextUtil {

    /** Gives the popup a plain background of the colour, so that a touch outside or the back key closes it. */
    public static void setPopupBackground(int color, PopupWindow popupWindow) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(color));
    }
}
