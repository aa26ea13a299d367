/*
 * Animates a list view back to its first item; a null view is ignored.
 */
package com.taltevo.android.utils;

import android.widget.ListView;

/**
 * Helpers of list views.
 */
public final class ListViewUtils {

    private ListViewUtils() {
    }

    public static void smoothScrollListViewToTop(ListView listView) {
        if (listView != null) {
            listView.smoothScrollToPosition(0);
        }
    }
}
