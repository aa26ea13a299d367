/*
 * Reads a multiple-permission result map and calls openCamera only if no permission came back
 * denied. An empty map counts as granted.
 */
package com.taltevo.android.sdk.widget.upload;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Opens the camera once its permissions are granted.
 */
public class CameraPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    private final ImageUploadView view;

    public CameraPermissionCallback(ImageUploadView view) {
        this.view = view;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (!result.containsValue(false)) {
            view.openCamera();
        }
    }
}
