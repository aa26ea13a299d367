/*
 * Reads a widget's "more" router from the provider's launchpad_more_action table, matched on
 * api_key; only the first matching row counts.
 */
package com.taltevo.android.cache;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.taltevo.android.cache.provider.CacheProvider;

/**
 * The "more" action of a launchpad widget (the router its title's footer opens), by the key of the widget's
 * request; null where none is kept.
 */
public class LaunchPadMoreActionCache {
    /**
     * The provider uses this last path segment as the table name.
     */
    private static final Uri URI = Uri.parse("content://" + CacheProvider.AUTHORITY + "/launchpad_more_action");

    public static class MoreAction {
        private final String router;

        MoreAction(String router) {
            this.router = router;
        }

        public String getRouter() {
            return router;
        }
    }

    public static MoreAction get(Context context, String apiKey) {
        try (Cursor cursor = context.getContentResolver().query(URI, new String[]{"router"}, "api_key = ?",
                new String[]{apiKey}, null)) {
            // Before any row has been written, the provider returns an empty cursor, so
            // moveToFirst fails and the result is null.
            return cursor.moveToFirst() ? new MoreAction(cursor.getString(0)) : null;
        }
    }
}
