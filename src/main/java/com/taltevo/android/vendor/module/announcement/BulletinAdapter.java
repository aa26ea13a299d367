/*
 * Binds cached bulletins to list rows. The adapter starts without a cursor, and for each row it
 * builds a Bulletin from the cursor through BulletinCache, showing the subject, the formatted
 * publish time and the content.
 */
package com.taltevo.android.vendor.module.announcement;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.taltevo.android.cache.BulletinCache;
import com.taltevo.customsp.rest.announcement.AnnouncementDTO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The rows of a bulletin list, read from the bulletin cache: subject, publish time and content; its items are
 * {@link Bulletin}s.
 */
public class BulletinAdapter extends CursorAdapter {
    /**
     * One formatter per adapter; times show to the minute in the device's locale and time zone.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public BulletinAdapter(Activity activity, ListView listView) {
        // A null cursor and flags of 0 mean rows appear only once a cursor is supplied, and no
        // content observer is registered.
        super(activity, null, 0);
    }

    @Override
    public Bulletin getItem(int position) {
        // The base returns the cursor moved to the position, or null when there is no cursor,
        // which becomes a null Bulletin.
        Cursor cursor = (Cursor) super.getItem(position);
        return cursor == null ? null : BulletinCache.build(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.list_item_bulletin, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        AnnouncementDTO announcement = BulletinCache.build(cursor).getAnnouncementDTO();
        ((TextView) view.findViewById(R.id.tv_subject)).setText(announcement.getSubject());
        ((TextView) view.findViewById(R.id.tv_time)).setText(announcement.getPublishTime() == null ? ""
                : timeFormat.format(new Date(announcement.getPublishTime())));
        ((TextView) view.findViewById(R.id.tv_content)).setText(announcement.getContent());
    }
}
