/*
 * Holds a row's id, a title given either as text or as a string resource, and a style number that
 * BottomDialog reads through package-private accessors.
 */
package com.taltevo.android.sdk.widget.dialog;

import android.content.Context;

/**
 * One row of a {@link BottomDialog}: its id, which the click listener gets back (also as the item's tag), its
 * text, and its style: 0 a plain choice, 1 a warning choice (red), 2 a hint that can't be chosen.
 */
public class BottomDialogItem {
    /**
     * Package-private, so code outside this package passes the raw numbers.
     */
    static final int STYLE_WARNING = 1;
    static final int STYLE_HINT = 2;

    private final int id;
    private final String title;
    private final int titleRes;
    private final int style;

    public BottomDialogItem(int id, String title) {
        this(id, title, 0);
    }

    public BottomDialogItem(int id, String title, int style) {
        this.id = id;
        this.title = title;
        this.titleRes = 0;
        this.style = style;
    }

    public BottomDialogItem(int id, int titleRes) {
        this.id = id;
        this.title = null;
        this.titleRes = titleRes;
        this.style = 0;
    }

    public int getId() {
        return id;
    }

    public Object getTag() {
        return id;
    }

    String getTitle(Context context) {
        // A non-zero resource id wins over the text; the int constructor sets the text to null,
        // and the String constructors set the id to 0.
        return titleRes != 0 ? context.getString(titleRes) : title;
    }

    int getStyle() {
        return style;
    }
}
