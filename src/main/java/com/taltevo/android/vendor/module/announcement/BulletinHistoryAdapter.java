/*
 * Reuses the bulletin rows for expired bulletins and only recolours the subject after the parent
 * has bound the row.
 */
package com.taltevo.android.vendor.module.announcement;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The rows of the expired bulletins, shown as the list's rows with a greyed subject.
 */
public class BulletinHistoryAdapter extends BulletinAdapter {

    public BulletinHistoryAdapter(Activity activity, ListView listView) {
        super(activity, listView);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Runs first so the colour is set after the text; the colour is set on every bind, as rows
        // are recycled.
        super.bindView(view, context, cursor);
        ((TextView) view.findViewById(R.id.tv_subject)).setTextColor(context.getResources().getColor(R.color.bulletin_expired));
    }
}
