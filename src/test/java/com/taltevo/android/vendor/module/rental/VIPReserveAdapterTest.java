/*
 * Checks that VIPReserveAdapter gives one row per order, labels and colours each row's status by
 * its code and shows the amount. It also checks that the adapter rebinds a row that is handed back
 * to it. The orders are parsed from JSON through a TypeToken, as a server answer would be.
 */
package com.taltevo.android.vendor.module.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.taltevo.android.vendor.module.rental.adapter.VIPReserveAdapter;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.rentalv2.RentalBriefOrderDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIPReserveAdapterTest {

    @Test
    public void listsVipOrdersWithTheirStatusAndAmount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Status 1 should read as to be paid in red, 5 as owing money in orange and 10 as in use;
        // the third order has no totalAmount at all, so binding it must not fail on the missing
        // amount.
        List<RentalBriefOrderDTO> orders = GsonHelper.fromJson("[{\"status\":1,\"totalAmount\":30},"
                + "{\"status\":5,\"totalAmount\":12},{\"status\":10}]", new TypeToken<List<RentalBriefOrderDTO>>() {
                }.getType());
        VIPReserveAdapter adapter = new VIPReserveAdapter(activity, orders);
        ListView list = new ListView(activity);
        assertEquals(3, adapter.getCount());

        // A null convertView makes the adapter build a new row, which the later calls then reuse.
        View row = adapter.getView(0, null, list);
        TextView status = row.findViewById(R.id.tv_order_status);
        assertEquals(activity.getString(R.string.reservation_to_be_pay), status.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.sdk_color_red), status.getCurrentTextColor());
        assertTrue(((TextView) row.findViewById(R.id.tv_amount)).getText().toString().contains("30"));

        // Handing the row back as convertView must return that same view, which is why the status
        // TextView taken from it earlier still shows each new binding without being looked up
        // again.
        assertEquals(row, adapter.getView(1, row, list));
        assertEquals(activity.getString(R.string.owing_money), status.getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.sdk_color_orange), status.getCurrentTextColor());
        adapter.getView(2, row, list);
        assertEquals(activity.getString(R.string.reservation_in_the_use), status.getText().toString());
    }
}
