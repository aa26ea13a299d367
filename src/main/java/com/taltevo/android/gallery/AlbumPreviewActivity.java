/*
 * activeActivity puts the path in the intent under KEY_PATH, and onCreate reads it back and has
 * Glide load it into a full-screen ImageView.
 */
package com.taltevo.android.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.taltevo.android.base.BaseFragmentActivity;

/**
 * Shows one picture (by its address) on the whole screen.
 */
public class AlbumPreviewActivity extends BaseFragmentActivity {
    private static final String KEY_PATH = "path";

    /**
     * Start the screen through this, so the extra is stored under the key onCreate reads.
     */
    public static void activeActivity(Activity activity, String path) {
        Intent intent = new Intent(activity, AlbumPreviewActivity.class);
        intent.putExtra(KEY_PATH, path);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // Scales the picture to fit the screen while keeping its aspect ratio.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(image);
        // Glide ties the load to this activity's lifecycle, so it stops when the screen is
        // destroyed.
        Glide.with(this).load(getIntent().getStringExtra(KEY_PATH)).into(image);
    }
}
