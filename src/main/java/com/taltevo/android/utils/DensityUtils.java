package com.taltevo.android.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes between dp and pixels.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
