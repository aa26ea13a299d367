/*
 * Builds the platform's length filter, which counts UTF-16 chars and drops any input past the cap.
 */
package com.taltevo.android.utils;

import android.content.Context;
import android.text.InputFilter;

/**
 * Input filters of text fields.
 */
public class InputFilterUtils {

    /** Caps the text at the given number of characters. */
    public static InputFilter getLengthFilter(Context context, int maxLength) {
        return new InputFilter.LengthFilter(maxLength);
    }
}
