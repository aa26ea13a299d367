/*
 * Turns the camera screen's result, a file path, into a one-image list for the upload view's
 * addImages.
 */
package com.taltevo.android.sdk.widget.upload;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.sdk.zlcamera.ZlCameraActivity;

import java.util.ArrayList;

/**
 * Adds (and uploads, compressed) the photo the camera took.
 */
public class CameraResultCallback implements ActivityResultCallback<ActivityResult> {
    private final ImageUploadView view;

    public CameraResultCallback(ImageUploadView view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled capture, or a result without an intent, adds nothing.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            // The path extra is the absolute path of the JPEG that ZlCameraActivity writes into
            // its cache directory.
            Image image = new Image(result.getData().getStringExtra(ZlCameraActivity.EXTRA_PATH));
            // Camera photos are always marked for compression before the list is handed on.
            image.needCompress = true;
            ArrayList<Image> images = new ArrayList<>();
            images.add(image);
            view.addImages(images);
        }
    }
}
