/*
 * Starts the door access screen for one rental bill, putting the bill id into the intent under
 * rentalBillId.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.base.BaseFragmentActivity;

/**
 * The door access of a reservation bill, opened from the bill's access control section.
 */
public class RentalDoorAccessActivity extends BaseFragmentActivity {
    private static final String KEY_RENTAL_BILL_ID = "rentalBillId";

    public static void actionActivity(Activity activity, Long rentalBillId) {
        Intent intent = new Intent(activity, RentalDoorAccessActivity.class);
        // A Long object goes in through the Serializable overload, so a null id is stored as it
        // is.
        intent.putExtra(KEY_RENTAL_BILL_ID, rentalBillId);
        activity.startActivity(intent);
    }
}
