/*
 * Drives the bulletin cache through the app's ContentResolver. It runs an empty query and delete,
 * a bulk insert for two api keys, and a single insert with an extra column. It then runs a
 * filtered, sorted query and collects change notices in a ChangeNotifier until that notifier is
 * unregistered.
 */
package com.taltevo.android.cache.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.taltevo.android.cache.observer.ChangeNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheProviderTest {

    private static ContentValues row(String apiKey, long id, String title) {
        ContentValues values = new ContentValues();
        values.put("api_key", apiKey);
        values.put("item_id", id);
        values.put("title", title);
        return values;
    }

    @Test
    public void keepsACachesRowsAndTellsItsObservers() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = CacheProvider.CacheUri.BULLETIN_CACHE;
        List<Uri> dirty = new ArrayList<>();
        // Each changed URI is added to dirty; the result of register is kept so the notifier can
        // be unregistered later.
        ChangeNotifier notifier = new ChangeNotifier(RuntimeEnvironment.getApplication(), new Uri[]{uri},
                dirty::add).register();

        try (Cursor cursor = resolver.query(uri, new String[]{"title"}, "api_key = ?", new String[]{"a"}, null)) {
            assertEquals(0, cursor.getCount());
        }
        // Deleting from an empty cache returns 0 rows rather than failing.
        assertEquals(0, resolver.delete(uri, "api_key = ?", new String[]{"a"}));

        resolver.bulkInsert(uri, new ContentValues[]{row("a", 1, "one"), row("b", 2, "two")});
        ContentValues withMore = row("a", 3, "three");
        withMore.put("like_count", 5);
        resolver.insert(uri, withMore);
        // Change notices arrive through the main looper, so it is idled before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the two rows with api_key a match. Sorting by item_id puts "one" (id 1) before
        // "three" (id 3), and row b stays out.
        try (Cursor cursor = resolver.query(uri, new String[]{"title", "like_count"}, "api_key = ?", new String[]{"a"},
                "item_id")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("one", cursor.getString(0));
            cursor.moveToNext();
            assertEquals("three", cursor.getString(0));
            // like_count was set only on the single insert, so 5 shows that insert keeps columns
            // beyond the three that row sets.
            assertEquals(5, cursor.getInt(1));
        }
        // The bulk insert and the insert give one notice each, both for the bulletin cache URI.
        assertEquals(2, dirty.size());
        assertSame(uri, dirty.get(0));

        notifier.unregister();
        resolver.delete(uri, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After unregister the delete's notice no longer reaches dirty, so the count stays at two.
        assertEquals(2, dirty.size());
    }
}
