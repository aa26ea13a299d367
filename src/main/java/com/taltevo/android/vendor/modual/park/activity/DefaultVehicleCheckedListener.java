/*
 * Every switch change, on or off alike, is forwarded to the owning VehicleInfoActivity's confirm
 * button through updateState; the new checked value is not used.
 */
package com.taltevo.android.vendor.modual.park.activity;

import android.widget.CompoundButton;

/**
 * The vehicle's default switch: a change is handed back with the others on confirm, so it enables the confirm button.
 */
public class DefaultVehicleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final VehicleInfoActivity activity;

    public DefaultVehicleCheckedListener(VehicleInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.confirmButton.updateState(1);
    }
}
