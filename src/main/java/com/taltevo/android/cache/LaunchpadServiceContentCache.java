/*
 * Stores a request's service items as rows of the launchpad_service_content table, one per item
 * with its index, and reads them back sorted by that index. update always replaces the key's rows
 * wholesale.
 */
package com.taltevo.android.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.taltevo.android.cache.provider.CacheProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The items (JSON each) of the launchpad's service containers, in order, by the key of the request that got them.
 */
public class LaunchpadServiceContentCache {
    private static final Uri URI = Uri.parse("content://" + CacheProvider.AUTHORITY + "/launchpad_service_content");

    /** Puts the items in place of those kept under the key; null items only clear them. */
    public static void update(Context context, String apiKey, List<String> items) {
        // Deleting first makes the write a replacement. This delete (when the table exists) and
        // the insert below each notify observers, so a reader may see an empty list between them.
        context.getContentResolver().delete(URI, "api_key = ?", new String[]{apiKey});
        if (items == null) {
            return;
        }
        ContentValues[] rows = new ContentValues[items.size()];
        for (int i = 0; i < items.size(); i++) {
            rows[i] = new ContentValues();
            rows[i].put("api_key", apiKey);
            // The index keeps the list's order: items ["a", "b"] become rows with position 0 and
            // 1, and get's sort order "position" restores that order.
            rows[i].put("position", i);
            rows[i].put("content", items.get(i));
        }
        context.getContentResolver().bulkInsert(URI, rows);
    }

    public static List<String> get(Context context, String apiKey) {
        List<String> items = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(URI, new String[]{"content"}, "api_key = ?",
                new String[]{apiKey}, "position")) {
            while (cursor.moveToNext()) {
                items.add(cursor.getString(0));
            }
        }
        return items;
    }

    public static int getCount(Context context, String apiKey) {
        // Reads and builds the whole list just to count it.
        return get(context, apiKey).size();
    }
}
