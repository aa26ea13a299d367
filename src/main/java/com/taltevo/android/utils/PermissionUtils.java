/*
 * Wraps the runtime permission steps. It checks the location pair, and starts a request whose
 * answer reaches the activity. The activity passes that answer to onRequestPermissionResult, which
 * turns the grant results into one call on the listener. A dialog sends the user to the app's
 * settings when a permission was refused. The request code travels with each step, so one listener
 * can serve several requests.
 */
package com.taltevo.android.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.taltevo.android.R;

/**
 * Checks and asks for runtime permissions, hands the answer to a listener, and leads to the app's settings when
 * a permission was refused.
 */
public class PermissionUtils {
    /**
     * Precise and approximate location are checked and asked for together.
     */
    public static final String[] PERMISSION_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public interface PermissionListener {
        void onPermissionGranted(int requestCode);

        void onPermissionDenied(int requestCode);
    }

    public static boolean hasPermissionForLocation(Context context) {
        for (String permission : PERMISSION_LOCATION) {
            // Every permission in the pair must be granted; the first missing one gives false.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The answer arrives in the activity's onRequestPermissionsResult with the same request
        // code, not here.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Tells the listener whether all the permissions asked for were granted; false when there is no answer (the
     * request was interrupted), so the caller may hand the result on.
     */
    public static boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults,
                                                    PermissionListener listener) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            // One refusal is enough: for results {GRANTED, DENIED} the listener gets
            // onPermissionDenied and never onPermissionGranted. The listener must be non-null
            // whenever results are present.
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.onPermissionDenied(requestCode);
                return true;
            }
        }
        listener.onPermissionGranted(requestCode);
        return true;
    }

    /** Tells that the app needs the refused permission, and offers the app's settings page to allow it there. */
    public static void showPermissionDialog(int appNameRes, Activity activity, int requestCode) {
        // The positive button opens the app's details page through a package URI built from the
        // activity's package name. It is started for a result with requestCode, so the activity
        // hears back in onActivityResult and can check the permission again. The negative button
        // only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.permission_dialog_title)
                .setMessage(activity.getString(R.string.permission_dialog_message, activity.getString(appNameRes)))
                .setNegativeButton(R.string.permission_dialog_cancel, null)
                .setPositiveButton(R.string.permission_dialog_settings, (dialog, which) -> activity.startActivityForResult(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)), requestCode))
                .show();
    }
}
