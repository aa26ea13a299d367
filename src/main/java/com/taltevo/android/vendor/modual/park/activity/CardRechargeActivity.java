/*
 * The card and the parking lot travel as JSON strings in intent extras and are read back with
 * GsonHelper in onCreate to fill the lot-name and plate labels. The static intent builder is
 * shared with CardRenewalActivity, which reuses this screen's layout and onCreate.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

/**
 * Recharge of a parking card: shows the parking lot and the card's plate (none when a card is to be opened).
 */
public class CardRechargeActivity extends BaseFragmentActivity {
    public static final String KEY_CARD = "parking_card";
    public static final String KEY_LOT = "parking_lot";

    public static void actionActivity(Activity activity, ParkingCardDTO parkingCard, Byte invoiceTypeFlag, ParkingLotDTO parkingLot) {
        activity.startActivity(intent(activity, CardRechargeActivity.class, parkingCard, parkingLot));
    }

    /**
     * The builder is package-private so the subclass can build the same extras for its own class.
     */
    static Intent intent(Activity activity, Class<?> screen, ParkingCardDTO parkingCard, ParkingLotDTO parkingLot) {
        Intent intent = new Intent(activity, screen);
        intent.putExtra(KEY_CARD, GsonHelper.toJson(parkingCard));
        intent.putExtra(KEY_LOT, GsonHelper.toJson(parkingLot));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_recharge);
        ParkingCardDTO parkingCard = GsonHelper.fromJson(getIntent().getStringExtra(KEY_CARD), ParkingCardDTO.class);
        ParkingLotDTO parkingLot = GsonHelper.fromJson(getIntent().getStringExtra(KEY_LOT), ParkingLotDTO.class);
        // Each label is filled only when its object was read back from the extra; otherwise the
        // label keeps whatever the layout gives it.
        if (parkingLot != null) {
            ((TextView) findViewById(R.id.tv_parking_lot_name)).setText(parkingLot.getName());
        }
        if (parkingCard != null) {
            ((TextView) findViewById(R.id.tv_plate_number)).setText(parkingCard.getPlateNumber());
        }
    }
}
