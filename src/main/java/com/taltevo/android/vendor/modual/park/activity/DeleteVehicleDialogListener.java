/*
 * A click sets the result to RESULT_DELETE and closes the vehicle screen, whichever dialog button
 * was pressed, so the opener receives that code in onActivityResult.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.content.DialogInterface;

/**
 * Confirms deleting the vehicle: hands RESULT_DELETE back to the screen that opened the vehicle's details.
 */
public class DeleteVehicleDialogListener implements DialogInterface.OnClickListener {
    private final VehicleInfoActivity activity;

    public DeleteVehicleDialogListener(VehicleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result is set before finish() because it is delivered to the opener as the activity
        // closes.
        activity.setResult(VehicleInfoActivity.RESULT_DELETE);
        activity.finish();
    }
}
