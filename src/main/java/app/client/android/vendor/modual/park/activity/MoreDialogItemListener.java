/*
 * Handles the items of a parking card's bottom sheet and also acts as the REST callback of the
 * plate change it starts. Item id 0 opens an AlertDialog around an EditText filled with the card's
 * plate. Its confirm button passes the trimmed text to changePlateNumber, which sends a
 * ChangePlateNumberRequest through the activity with this object as callback. Item id 1 hands the
 * owner card id to the activity's parkHandler. The callbacks show and hide the activity's
 * progress, toast the error text, and on success post a MyChargeCardEvent on the default EventBus.
 */
package app.client.android.vendor.modual.park.activity;

import android.app.AlertDialog;
import android.widget.EditText;

import com.taltevo.android.R;
import com.taltevo.android.sdk.widget.dialog.BottomDialog;
import com.taltevo.android.sdk.widget.dialog.BottomDialogItem;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.android.vendor.modual.park.event.MyChargeCardEvent;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.ChangePlateNumberCommand;
import com.taltevo.parking.rest.parking.ParkingCardDTO;
import com.taltevo.parking.rest.parking.ParkingLotDTO;
import com.taltevo.parking.rest.parking.ParkingOwnerCardDTO;
import com.taltevo.parking.rest.parking.parking.ChangePlateNumberRequest;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

/**
 * The "more" sheet of a parking card: item 0 asks for another plate number and moves the card to it, item 1
 * deletes the card; the card list loads again after either.
 */
public class MoreDialogItemListener implements BottomDialog.OnBottomDialogClickListener, RestCallback {
    private final MyChargeCardActivity activity;
    /**
     * May be null. It is read only to fill in the plate field.
     */
    private final ParkingCardDTO parkingCardDTO;
    /**
     * Its id is the target of both the plate change and the delete, so it must be set when either
     * item is chosen.
     */
    private final ParkingOwnerCardDTO parkingOwnerCardDTO;

    public MoreDialogItemListener(MyChargeCardActivity activity, ParkingCardDTO parkingCardDTO, ParkingLotDTO parkingLotDTO,
                                  ParkingOwnerCardDTO parkingOwnerCardDTO) {
        this.activity = activity;
        this.parkingCardDTO = parkingCardDTO;
        this.parkingOwnerCardDTO = parkingOwnerCardDTO;
    }

    @Override
    public void onMenuClick(BottomDialogItem item) {
        // Any other item id does nothing.
        if (item.getId() == 0) {
            EditText plateNumberText = new EditText(activity);
            // A null card sets null text, which an EditText shows as an empty field.
            plateNumberText.setText(parkingCardDTO == null ? null : parkingCardDTO.getPlateNumber());
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.change_plate_number)
                    .setView(plateNumberText)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.confirm, (dialog, which) -> changePlateNumber(plateNumberText.getText().toString().trim()))
                    .create()
                    .show();
        } else if (item.getId() == 1) {
            activity.parkHandler.deleteOwnerCardRequest(parkingOwnerCardDTO.getId());
        }
    }

    private void changePlateNumber(String plateNumber) {
        ChangePlateNumberCommand command = new ChangePlateNumberCommand();
        command.setOwnerCardId(parkingOwnerCardDTO.getId());
        command.setPlateNumber(plateNumber);
        ChangePlateNumberRequest request = new ChangePlateNumberRequest(activity, command);
        // The callback is attached before call(), so the RUNNING state and the result reach this
        // object.
        request.setRestCallback(this);
        activity.executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Posted to the default EventBus, so the screen that refreshes the card list must be
        // registered there to receive it.
        EventBus.getDefault().post(new MyChargeCardEvent());
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Shows the error description from the request as a short toast.
        ToastManager.showToastShort(activity, errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
        // RUNNING shows the progress, and DONE or QUIT hide it. Any other state leaves it as it
        // is.
        if (state == RestRequestBase.RestState.RUNNING) {
            activity.showProgress();
        } else if (state == RestRequestBase.RestState.DONE || state == RestRequestBase.RestState.QUIT) {
            activity.hideProgress();
        }
    }
}
