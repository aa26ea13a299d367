/*
 * Starts the system capture intent on first creation, then writes the returned bitmap to a JPEG in
 * the cache directory and finishes with its path. Every outcome ends the activity, and only a
 * saved file sets RESULT_OK.
 */
package com.taltevo.android.sdk.zlcamera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the device's camera app and gives back the file it is saved in ({@link #EXTRA_PATH}).
 */
public class ZlCameraActivity extends BaseFragmentActivity {
    public static final String EXTRA_PATH = "path";
    /**
     * Request code of the single capture this activity starts.
     */
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped after recreation, so the camera app is not opened a second time while its result
        // is still to come.
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                ToastManager.show(this, R.string.no_camera_apps);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an output file, the capture intent returns a small bitmap in the "data" extra,
        // and that bitmap is what gets saved.
        Bitmap photo = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (photo != null) {
            // The millisecond timestamp gives each photo its own file.
            File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, file.getAbsolutePath()));
            } catch (IOException e) {
                // A failed write reports a cancel, so the caller never receives a path after an
                // error.
                setResult(RESULT_CANCELED);
            }
        }
        // With no photo no result is set, so the activity's default result, RESULT_CANCELED, goes
        // back.
        finish();
    }
}
