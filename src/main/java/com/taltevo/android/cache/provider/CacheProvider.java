package com.taltevo.android.cache.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's local caches of server content, one SQLite table per {@link CacheUri}, named by the URI's last segment.
 * A cache's requests write its rows and its screens read them (through a CursorLoader); each write tells the URI's
 * observers. A table takes its columns from the rows put in it, so each cache declares its columns where it writes
 * and reads them; before its first rows a cache reads as empty.
 */
public class CacheProvider extends ContentProvider {
    public static final String AUTHORITY = "com.taltevo.android.cache";

    public static final class CacheUri {
        public static final Uri ADDRESS = Uri.parse("content://" + AUTHORITY + "/address");
        public static final Uri BULLETIN_CACHE = Uri.parse("content://" + AUTHORITY + "/bulletin_cache");
    }

    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        // Version 1 with empty onCreate and onUpgrade: tables are made on demand by prepareTable,
        // not by the schema helper.
        helper = new SQLiteOpenHelper(getContext(), "cache.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    private static String table(Uri uri) {
        return uri.getLastPathSegment();
    }

    private Set<String> columns(SQLiteDatabase db, String table) {
        Set<String> columns = new HashSet<>();
        // table_info returns one row per column, with its name in the "name" column, and no rows
        // for a missing table.
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return columns;
    }

    /** Creates the table, or adds the columns it lacks, for the row about to be put in it. */
    private void prepareTable(SQLiteDatabase db, String table, ContentValues values) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> columns = columns(db, table);
        for (String key : values.keySet()) {
            if (!columns.contains(key)) {
                // Columns are added without a declared type, so SQLite keeps each value as given
                // (an integer stays an integer, text stays text) and compares it that way.
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + key + "\"");
                columns.add(key);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = helper.getReadableDatabase();
        // A missing table returns an empty MatrixCursor with the requested columns, or just _id,
        // instead of failing with "no such table".
        Cursor cursor = columns(db, table(uri)).isEmpty()
                ? new MatrixCursor(projection == null ? new String[]{"_id"} : projection)
                : db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        // Lets a loader holding this cursor reload when a later write calls notifyChange on the
        // same URI.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        prepareTable(db, table(uri), values);
        // SQLiteDatabase.insert returns -1 when the row is not inserted, and the returned URI then
        // ends in "-1".
        long id = db.insert(table(uri), null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A single transaction: if anything throws, no row of the batch is kept. Observers are
        // notified only once, after the commit.
        db.beginTransaction();
        try {
            for (ContentValues row : values) {
                prepareTable(db, table(uri), row);
                db.insert(table(uri), null, row);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        getContext().getContentResolver().notifyChange(uri, null);
        // Returns how many rows were passed in; an empty array inserts nothing, still notifies,
        // and returns 0.
        return values.length;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // A table that was never created has nothing to delete, and no notification is sent in
        // that case.
        if (columns(db, table(uri)).isEmpty()) {
            return 0;
        }
        int count = db.delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // update can add columns too, so a value for a new column is written into the existing
        // rows that match.
        prepareTable(db, table(uri), values);
        int count = db.update(table(uri), values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
