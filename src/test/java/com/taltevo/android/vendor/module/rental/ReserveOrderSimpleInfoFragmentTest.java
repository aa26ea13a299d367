/*
 * Checks the reservation info panel that ReserveOrderSimpleInfoFragment builds inside a
 * PanelHalfDialog. The panel must show the title and the site, and show the meeting row only under
 * the PM_ADMIN scene. Tapping the booker row must start a dial intent for the booker's phone. Each
 * test starts a fresh FragmentActivity and goes through show(), which hands the order to the
 * fragment as JSON in its arguments and then runs the main looper, so the panel's views exist
 * before they are queried.
 */
package com.taltevo.android.vendor.module.rental;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.vendor.module.rental.fragment.ReserveOrderSimpleInfoFragment;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalOrderDTO;
import com.taltevo.customsp.rest.rentalv2.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReserveOrderSimpleInfoFragmentTest {

    private PanelHalfDialog show(FragmentActivity host, String scene) {
        RentalOrderDTO order = new RentalOrderDTO();
        order.setSiteName("Room A");
        order.setUserName("Li Lei");
        order.setUserPhone("5550100");
        order.setScene(scene);
        Bundle args = new Bundle();
        args.putString(ReserveOrderSimpleInfoFragment.KEY_TITLE, "Order info");
        args.putString(ReserveOrderSimpleInfoFragment.KEY_DATA, GsonHelper.toJson(order));
        PanelHalfDialog dialog = new PanelHalfDialog.Builder(host)
                .setPanelFragmentBuilder(ReserveOrderSimpleInfoFragment.newBuilder(args)).show();
        // Idling the main looper runs whatever showing the dialog posted; until then requireView()
        // in the tests would throw IllegalStateException for a missing view.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheSiteAndBookerAndDialsTheBooker() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View panel = show(host, SceneType.PM_ADMIN.getCode()).requireView();
        String texts = dialogTexts();
        assertTrue(texts.contains("Order info"));
        assertTrue(texts.contains("Room A"));
        assertEquals(View.VISIBLE, panel.findViewById(R.id.tv_meeting_name).getVisibility());
        // Clicking the booker row must start ACTION_DIAL with a tel: URI of the order's userPhone;
        // the shadow records the intent instead of opening a dialler.
        panel.findViewById(R.id.tv_order_people).performClick();
        Intent dial = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
    }

    @Test
    public void hidesTheMeetingRowsOutsideTheAdminScene() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // "user" stands for any scene other than PM_ADMIN's code: the booker's name still shows,
        // while the meeting name row is GONE rather than just invisible.
        View panel = show(host, "user").requireView();
        assertTrue(dialogTexts().contains("Li Lei"));
        assertEquals(View.GONE, panel.findViewById(R.id.tv_meeting_name).getVisibility());
    }
}
