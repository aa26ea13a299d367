/*
 * Restricts a text field to digits entered as a masked number password, and does so in code for
 * every way the view is created.
 */
package com.taltevo.android.pay.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field for the numeric payment password, which shows dots in place of the digits.
 */
public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context) {
        // Chains with null attributes so that the input type below is applied either way.
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides any inputType given in the layout XML.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
}
