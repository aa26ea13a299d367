/*
 * Loads the log-on check-mark drawable from the context and gives it bounds, so it can be placed
 * beside text at once.
 */
package com.taltevo.android.user.account;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * The log-on screen's drawables.
 */
public final class LogonColorUtils {

    private LogonColorUtils() {
    }

    /** The check mark of the log-on screen's check boxes, sized for setCompoundDrawables. */
    public static Drawable getProtocolCheckDrawable(Context context) {
        if (context == null) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.logon_protocol_check);
        // setCompoundDrawables draws with the bounds already on a drawable, so without these the
        // mark would not appear.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
