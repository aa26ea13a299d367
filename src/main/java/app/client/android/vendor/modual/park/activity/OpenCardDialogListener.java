/*
 * Keeps the activity and the lot given at construction. On a click, whatever the button index, it
 * starts CardRechargeActivity through actionActivity with a null card, the lot's invoice type
 * flag, and the lot itself. The lot must be non-null by then, since its flag is read at click
 * time.
 */
package app.client.android.vendor.modual.park.activity;

import android.content.DialogInterface;

import com.taltevo.android.vendor.modual.park.activity.CardRechargeActivity;
import com.taltevo.android.vendor.modual.park.activity.MyChargeCardActivity;
import com.taltevo.parking.rest.parking.ParkingLotDTO;

/**
 * Confirms opening a parking card in a lot where the car has no valid one: opens the lot's recharge page
 * without a card.
 */
public class OpenCardDialogListener implements DialogInterface.OnClickListener {
    private final MyChargeCardActivity activity;
    private final ParkingLotDTO parkingLotDTO;

    public OpenCardDialogListener(MyChargeCardActivity activity, ParkingLotDTO parkingLotDTO) {
        this.activity = activity;
        this.parkingLotDTO = parkingLotDTO;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CardRechargeActivity.actionActivity(activity, null, parkingLotDTO.getInvoiceTypeFlag(), parkingLotDTO);
    }
}
