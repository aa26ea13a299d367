/*
 * Takes the album screen's result and passes its list of images to the upload view's addImages.
 */
package com.taltevo.android.sdk.widget.upload;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.taltevo.android.gallery.ImageChooserActivity;
import com.taltevo.android.gallery.module.Image;

import java.util.ArrayList;

/**
 * Adds (and uploads) the pictures picked in the album.
 */
public class AlbumResultCallback implements ActivityResultCallback<ActivityResult> {
    private final ImageUploadView view;

    public AlbumResultCallback(ImageUploadView view) {
        this.view = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onActivityResult(ActivityResult result) {
        // Only an OK result that carries an intent passes; a cancelled album adds nothing.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // The list travels as a Serializable extra, so the cast is unchecked. A missing extra
            // reaches addImages as null.
            view.addImages((ArrayList<Image>) result.getData().getSerializableExtra(ImageChooserActivity.EXTRA_IMAGES));
        }
    }
}
