/*
 * Each tap of confirm sends one add-owner-card request built from the trimmed plate text, with
 * this activity as its callback. On success it posts MyChargeCardEvent and closes; on failure it
 * shows the server's error text and stays open for another try. The request's state drives the
 * progress indicator.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.AddOwnerCardCommand;
import com.taltevo.parking.rest.parking.parking.AddOwnerCardRequest;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a parking card to the user's cards by its plate number; the card list loads again once it is added.
 */
public class AddChargeCardActivity extends BaseFragmentActivity implements RestCallback {

    public static void actionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddChargeCardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_charge_card);
        EditText plateNumberText = findViewById(R.id.et_plate_number);
        // Each tap builds a fresh command from the field's text at that moment.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            AddOwnerCardCommand command = new AddOwnerCardCommand();
            // Leading and trailing spaces are trimmed away; an empty field is still sent, as an
            // empty plate.
            command.setPlateNumber(plateNumberText.getText().toString().trim());
            AddOwnerCardRequest request = new AddOwnerCardRequest(this, command);
            request.setRestCallback(this);
            executeRequest(request.call());
        });
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // The event is posted before finish() so that subscribers learn of the new card even
        // though this screen then closes.
        EventBus.getDefault().post(new MyChargeCardEvent());
        finish();
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        ToastManager.showToastShort(this, errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // Any state other than RUNNING, whether the request succeeded or failed, hides the
        // progress.
        if (state == RestRequestBase.RestState.RUNNING) {
            showProgress();
        } else {
            hideProgress();
        }
    }
}
