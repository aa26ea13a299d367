/*
 * Tests the priority pay type panel, shown in a PanelHalfDialog over a BaseFragmentActivity. show
 * puts a JSON array of payments in the arguments, builds the panel and idles, so the given
 * payments appear before the server's list. row lays the RecyclerView out by hand so its view
 * holders exist for clicks. The tests check the listed names, and that tapping a row sends its
 * paymentType to the set endpoint and closes the panel. They also check that a failure at either
 * endpoint shows the server's message.
 */
package com.taltevo.android.vendor.modual.card;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.taltevo.android.R;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.sdk.widget.panel.dialog.PanelHalfDialog;
import com.taltevo.android.testing.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The priority pay type panel: the payments from its arguments, then from the server; a tap makes one the first. */
@RunWith(RobolectricTestRunner.class)
public class SettingPriorityPayTypePanelTest {
    private static final String LIST = "/promotion/paymentcode/listUserPayments";
    private static final String SET = "/promotion/paymentcode/setUserPrimaryPayment";
    /**
     * Shared by the argument list and the server answers. primaryFlag 1 marks it as the current
     * first choice.
     */
    private static final String WALLET = "{\"paymentType\":1,\"paymentName\":\"Wallet\",\"primaryFlag\":1}";

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Each test instance builds its own host activity.
     */
    private final BaseFragmentActivity host = Robolectric.buildActivity(BaseFragmentActivity.class).setup().get();

    /** The caller's arguments hold the payments under the panel's hidden key. */
    private PanelHalfDialog show(String payments) {
        Bundle args = new Bundle();
        args.putString(StringFog.decrypt(""), payments);
        PanelHalfDialog dialog = new PanelHalfDialog.Builder(host)
                .setPanelFragmentBuilder(SettingPriorityPayTypePanelFragment.newBuilder(args)).show();
        // Idling lets the dialog and its fragment attach and show the payments passed in the
        // arguments.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private RecyclerView.ViewHolder row(PanelHalfDialog dialog, int position) {
        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        // Measuring and laying the list out into a 1000 by 2000 box binds its rows.
        // findViewHolderForAdapterPosition finds nothing for rows that are not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void showsThePaymentsAndMakesTheTappedOneFirst() {
        rule.server.put(LIST, "{\"errorCode\":200,\"response\":[" + WALLET
                + ",{\"paymentType\":2,\"paymentName\":\"Bank card\",\"primaryFlag\":0}]}");
        PanelHalfDialog dialog = show("[" + WALLET + "]");
        assertTrue(dialogTexts().contains(host.getString(R.string.smart_card_payment_setting_priority)));
        assertTrue(dialogTexts().contains("Wallet"));
        // "Bank card" appears only in the server answer, so seeing it shows the server list has
        // been loaded.
        idleUntil(() -> dialogTexts().contains("Bank card"));

        // Row 1 is the bank card in the server order, so the set request must carry paymentType 2.
        // On success the panel closes and getDialog becomes null.
        row(dialog, 1).itemView.performClick();
        idleUntil(() -> !rule.server.getRequests(SET).isEmpty());
        assertEquals(2, JsonParser.parseString(rule.server.getRequests(SET).get(0).body).getAsJsonObject().get("paymentType").getAsInt());
        idleUntil(() -> dialog.getDialog() == null);
    }

    @Test
    public void failuresShowTheServersMessage() {
        rule.server.put(LIST, "{\"errorCode\":500,\"errorDescription\":\"Server busy\"}");
        // With null arguments nothing is listed first, so the failed list request's message is
        // what the panel shows.
        PanelHalfDialog empty = show(null);
        idleUntil(() -> dialogTexts().contains("Server busy"));
        empty.dismiss();

        rule.server.put(LIST, "{\"errorCode\":200,\"response\":[" + WALLET + "]}");
        rule.server.put(SET, "{\"errorCode\":500,\"errorDescription\":\"Not allowed\"}");
        PanelHalfDialog dialog = show("[" + WALLET + "]");
        // Waits for row 0, the wallet, to be bound before tapping it.
        idleUntil(() -> row(dialog, 0) != null);
        row(dialog, 0).itemView.performClick();
        // A failed set shows the server's description as a toast and leaves the panel open.
        idleUntil(() -> "Not allowed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.getDialog().isShowing());
    }
}
