/*
 * Shows the names of the attachments passed in, one plain row per name, in the order of the given
 * list. actionActivity puts the list in as a Serializable extra and onCreate reads it back, so the
 * list must be present when the screen starts.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.customsp.rest.yellowPage.AttachmentDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files attached to a reservation by their names.
 */
public class OAAttachmentListActivity extends BaseFragmentActivity {
    private static final String KEY_ATTACHMENTS = "attachments";

    public static void actionActivity(Activity activity, ArrayList<AttachmentDTO> attachments) {
        Intent intent = new Intent(activity, OAAttachmentListActivity.class);
        intent.putExtra(KEY_ATTACHMENTS, attachments);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        for (AttachmentDTO attachment : (List<AttachmentDTO>) getIntent().getSerializableExtra(KEY_ATTACHMENTS)) {
            names.add(attachment.getName());
        }
        // The list view is built in code and becomes the whole content, and the platform's
        // one-line item layout shows each name.
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        setContentView(listView);
    }
}
