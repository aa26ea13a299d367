/*
 * A text view styled from a TextStyleDTO. Each field that is present overrides that property, and
 * missing fields keep the current values.
 */
package com.taltevo.android.modual.standardlaunchpad.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.taltevo.rest.portal.TextStyleDTO;

/**
 * A text that takes the colour and size a launchpad style gives it.
 */
public class StyleTextView extends AppCompatTextView {

    public StyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextBean(TextStyleDTO style) {
        if (style == null) {
            return;
        }
        if (style.getColor() != null) {
            // The colour string must be in a form Color.parseColor accepts, such as "#RRGGBB"; any
            // other form throws.
            setTextColor(Color.parseColor(style.getColor()));
        }
        if (style.getSize() != null) {
            // The size is taken in sp, so it scales with the user's font setting.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, style.getSize());
        }
    }
}
