/*
 * Only the target class in the shared intent builder changes, so renewal opens with the same
 * extras, layout and label filling as CardRechargeActivity.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;

import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

/**
 * Renewal of an expired parking card that may still be recharged: shows the parking lot and the card's plate.
 */
public class CardRenewalActivity extends CardRechargeActivity {

    public static void actionActivity(Activity activity, ParkingCardDTO parkingCard, Byte invoiceTypeFlag, ParkingLotDTO parkingLot) {
        activity.startActivity(intent(activity, CardRenewalActivity.class, parkingCard, parkingLot));
    }
}
