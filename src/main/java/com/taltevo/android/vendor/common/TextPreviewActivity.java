/*
 * Opens a screen with a title and a text passed as intent extras, which onCreate reads back under
 * the same keys.
 */
package com.taltevo.android.vendor.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Shows a long text in full under its title.
 */
public class TextPreviewActivity extends BaseFragmentActivity {
    private static final String KEY_TITLE = "title";
    private static final String KEY_TEXT = "text";

    public static void actionActivity(Context context, String title, String text) {
        Intent intent = new Intent(context, TextPreviewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TEXT, text);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a TextView with id tv_text, or the cast and setText below fail.
        setContentView(R.layout.activity_text_preview);
        setTitle(getIntent().getStringExtra(KEY_TITLE));
        ((TextView) findViewById(R.id.tv_text)).setText(getIntent().getStringExtra(KEY_TEXT));
    }
}
