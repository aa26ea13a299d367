/*
 * Stores each list's bulletins as rows of the cache provider, one AnnouncementDTO as JSON per row,
 * tagged with the list's key and the bulletin's id. update writes pages as they arrive, build
 * turns a row back into a Bulletin, and get finds one bulletin by id across all lists.
 */
package com.taltevo.android.cache;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.vendor.module.announcement.Bulletin;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;

import java.util.List;

/**
 * The bulletins of the lists, kept in {@link CacheProvider.CacheUri#BULLETIN_CACHE}: one row a bulletin, under the
 * key of the list it came in.
 */
public final class BulletinCache {
    public static final String KEY_API_KEY = "api_key";
    public static final String KEY_ANNOUNCEMENT_ID = "announcement_id";
    public static final String KEY_JSON = "json";
    /**
     * The provider creates a table's columns from the first rows written, so these names must
     * match the keys update puts.
     */
    public static final String[] PROJECTION = {"_id", KEY_API_KEY, KEY_ANNOUNCEMENT_ID, KEY_JSON};

    private BulletinCache() {
    }

    /** Keeps a page of a list's bulletins; the first page replaces what the list had. */
    public static void update(Context context, String apiKey, List<AnnouncementDTO> announcements, boolean firstPage) {
        ContentResolver resolver = context.getContentResolver();
        if (firstPage) {
            // Only this list's rows are removed and other lists keep theirs. Later pages are
            // appended after what the earlier ones wrote.
            resolver.delete(CacheProvider.CacheUri.BULLETIN_CACHE, KEY_API_KEY + " = ?", new String[]{apiKey});
        }
        ContentValues[] rows = new ContentValues[announcements.size()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = new ContentValues();
            rows[i].put(KEY_API_KEY, apiKey);
            // The id is stored as text and get compares it as text, so both sides must keep using
            // String.valueOf.
            rows[i].put(KEY_ANNOUNCEMENT_ID, String.valueOf(announcements.get(i).getId()));
            rows[i].put(KEY_JSON, GsonHelper.toJson(announcements.get(i)));
        }
        // An empty page writes no row but still notifies the URI's observers.
        resolver.bulkInsert(CacheProvider.CacheUri.BULLETIN_CACHE, rows);
    }

    /** The bulletin of a cursor's current row. */
    public static Bulletin build(Cursor cursor) {
        return new Bulletin(GsonHelper.fromJson(cursor.getString(cursor.getColumnIndexOrThrow(KEY_JSON)), AnnouncementDTO.class));
    }

    /** A kept bulletin by its id, or null. */
    public static Bulletin get(Context context, long announcementId) {
        try (Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.BULLETIN_CACHE, PROJECTION,
                KEY_ANNOUNCEMENT_ID + " = ?", new String[]{String.valueOf(announcementId)}, null)) {
            // If several lists hold the same bulletin, the first row found answers.
            // try-with-resources skips closing a null cursor, and that case also returns null.
            return cursor != null && cursor.moveToFirst() ? build(cursor) : null;
        }
    }
}
