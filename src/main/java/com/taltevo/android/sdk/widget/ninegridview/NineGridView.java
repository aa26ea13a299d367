/*
 * A GridLayout fixed at three columns, so children fill rows of three; the nested adapter
 * interface describes how many items there are and what view each one gets.
 */
package com.taltevo.android.sdk.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

/**
 * A grid of up to nine pictures, three to a row; a {@link NineGridAdapter} makes the view of each.
 */
public class NineGridView extends GridLayout {

    public interface NineGridAdapter<T> {
        int getCount();

        T getItem(int index);

        View getView(int position, View convertView);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
    }
}
