/*
 * Long text is cut with an ellipsis at the end. Each tap toggles between five lines and no limit.
 */
package com.taltevo.android.vendor.modual.communityforum.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A post's text, cut to a few lines; a tap shows all of it and a second tap cuts it again.
 */
public class CollapseTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 5;

    public CollapseTextView(Context context) {
        this(context, null);
    }

    public CollapseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This runs after super, so it replaces any maxLines that came from the attributes.
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        // Five lines become Integer.MAX_VALUE; any other value goes back to five.
        setOnClickListener(v -> setMaxLines(getMaxLines() == COLLAPSED_LINES ? Integer.MAX_VALUE : COLLAPSED_LINES));
    }
}
