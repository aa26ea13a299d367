/*
 * Reads a multiple-permission result, a map from permission name to granted, and calls
 * openImageChooser only when no entry is false.
 */
package com.taltevo.android.sdk.widget.upload;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Opens the album once its permissions are granted.
 */
public class AlbumPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    private final ImageUploadView view;

    public AlbumPermissionCallback(ImageUploadView view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        // An empty map holds no false value, so it also passes.
        if (!result.containsValue(false)) {
            view.openImageChooser();
        }
    }
}
