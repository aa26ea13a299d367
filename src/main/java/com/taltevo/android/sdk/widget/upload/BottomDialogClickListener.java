/*
 * Turns the bottom dialog's chosen item into a permission request through the upload view's
 * launchers.
 */
package com.taltevo.android.sdk.widget.upload;

import android.Manifest;
import android.os.Build;

import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;

/**
 * The album (item 1) or the camera (item 0) was chosen: asks for its permissions first.
 */
public class BottomDialogClickListener implements BottomDialog.OnBottomDialogClickListener {
    private final ImageUploadView view;

    public BottomDialogClickListener(ImageUploadView view) {
        this.view = view;
    }

    @Override
    public void onMenuClick(BottomDialogItem item) {
        // Only id 1 opens the album; every other id, not just 0, asks for the camera.
        if (item.getId() == 1) {
            // From API 33, reading images needs its own permission, READ_MEDIA_IMAGES; older
            // versions use READ_EXTERNAL_STORAGE.
            view.getChooserPermissionLauncher().launch(new String[]{Build.VERSION.SDK_INT >= 33
                    ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE});
        } else {
            view.getCameraPermissionLauncher().launch(new String[]{Manifest.permission.CAMERA});
        }
    }
}
