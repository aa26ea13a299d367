/*
 * Drives the VIP parking order detail screen against the test server of ServerRule. Each test puts
 * answers on the endpoints it needs, opens the screen for order 42 through open(), then clicks
 * views, presses dialog buttons and waits on the main looper until requests, dialogs or toasts
 * appear. The request bodies the server recorded are read back to check which ids and amounts the
 * screen sends, and a new getRentalOrderDetail request is the usual sign that an action has
 * finished. JUnit makes a new instance for each test, so fields such as activity, now and events
 * start afresh each time.
 */
package com.taltevo.android.vendor.module.rental;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleFor;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static com.taltevo.android.vendor.module.rental.RentalAnswers.answer;
import static com.taltevo.android.vendor.module.rental.RentalAnswers.body;
import static com.taltevo.android.vendor.module.rental.RentalAnswers.click;
import static com.taltevo.android.vendor.module.rental.RentalAnswers.json;
import static com.taltevo.android.vendor.module.rental.RentalAnswers.order;
import static com.taltevo.android.vendor.module.rental.RentalAnswers.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.taltevo.android.pay.ZlPayManager;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.rental.event.RefreshVIPOrderEvent;
import com.taltevo.android.vendor.module.rental.vipparking.OrderDetailActivity;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The VIP parking order's detail: its status sections, cancelling, paying, extending, ending and the lock. */
@RunWith(RobolectricTestRunner.class)
public class VipParkingOrderDetailTest {
    private static final String API = "/customsp/rentalv2/";
    private static final String DETAIL = API + "getRentalOrderDetail";
    /**
     * One hour in milliseconds; the default order runs from an hour before now to an hour after
     * it, and the renewal answer moves the end to two hours after now.
     */
    private static final long HOUR = 3600000L;

    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain activity that only starts the screen; its shadow records the started intent, which
     * is then used to build OrderDetailActivity with the extras the app put in it.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);
    /**
     * Read once per test, so the order's times and the renewal's end all come from one clock
     * reading.
     */
    private final long now = System.currentTimeMillis();
    private final List<Object> events = new ArrayList<>();
    private OrderDetailActivity activity;

    /**
     * Registered on the default EventBus only by the cancel test, which checks how many refresh
     * events the screen posted.
     */
    @Subscribe
    public void onRefreshVIPOrderEvent(RefreshVIPOrderEvent event) {
        events.add(event);
    }

    /** Opens the order with the status code, 30 to pay, and more order pairs. */
    private void open(int status, Object... pairs) {
        JsonObject use = json("plateNumber", "B12345", "plateOwnerName", "Han Meimei", "spaceNo", "P-17", "lockId", 5);
        // Bill id 7 differs from order id 42, so each request shows which of the two it sends.
        // createTime is now, so an unpaid order's countdown has not run out; the lapsed test moves
        // it 20 minutes back.
        JsonObject order = json("status", status, "rentalBillId", 7, "siteName", "Lot East", "orderNo", "V-1",
                "totalAmount", 30, "createTime", now, "startTime", now - HOUR, "endTime", now + HOUR);
        // Extra pairs go in after the defaults, and JsonObject.add replaces a member of the same
        // name, so open(1, "totalAmount", 0) gives an order with nothing to pay.
        json(pairs).entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
        rule.server.put(DETAIL, order(order, use));
        // actionActivity only starts an intent from host, and the shadow keeps that intent instead
        // of launching anything.
        OrderDetailActivity.actionActivity(host, 42L);
        activity = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Loading is asynchronous; every test starts once the parsed order is held and the swipe
        // refresh layout is visible.
        idleUntil(() -> activity.order != null && activity.swipeRefreshLayout.getVisibility() == View.VISIBLE);
    }

    private void clickId(int id) {
        click(activity.findViewById(id));
    }


    /**
     * Saves the pay version under the key ResourceReserveHandler names. In the pay test, with none
     * saved paying asks getRentalBillPayInfoV3 for a URL, and with "2" it asks
     * getRentalBillPayInfoV2.
     */
    private void payVersion(String version) {
        NetworkSdkPreferences.saveString(app, ResourceReserveHandler.KEY_PAY_VERSION, version);
    }

    /**
     * Waits for at least one more detail request than before the action, for actions whose only
     * sign of success is a reload. The count is taken before running the action, because otherwise
     * a reload the action caused at once would already be counted.
     */
    private void reloads(Runnable action) {
        int loads = rule.server.getRequests(DETAIL).size();
        action.run();
        idleUntil(() -> rule.server.getRequests(DETAIL).size() > loads);
    }

    private void toasts(int text) {
        // Only the latest toast counts, so the wait ends only when the newest toast has this text.
        idleUntil(() -> app.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheParkingOrderByItsStatus() {
        // The route's orderId must reach the screen as a long extra; getLongExtra gives the
        // default 0 for a missing key, so reading 42 proves the route set it.
        Router.open(new Route.Builder(host).path("vip-parking/detail").withParam("orderId", 42).build());
        Intent routed = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals(42, routed.getLongExtra("orderId", 0));

        open(0);
        // The first detail request carries the order id 42 taken from the intent.
        assertEquals(42, body(rule, DETAIL, 0).get("orderId").getAsLong());
        String shown = shownTexts(activity);
        for (String text : new String[]{app.getString(R.string.reservation_to_be_used), "Lot East", "B12345", "Han Meimei",
                "P-17", "V-1", app.getString(R.string.cancel)}) {
            assertTrue(text, shown.contains(text));
        }
        // open() replaces the activity field, so the first screen is finished before the second
        // order is opened.
        activity.finish();

        // Status 5 is the owing case: 12 still to pay and an overTime of 30 * 60000 ms, which must
        // show as 30 minutes formatted from a long.
        open(5, "unPayAmount", 12, "overTime", 30 * 60000);
        shown = shownTexts(activity);
        assertTrue(shown.contains(app.getString(R.string.owing_money)));
        assertTrue(shown.contains(app.getString(R.string.park_minutes_format, 30L)));
        assertTrue(shown.contains(app.getString(R.string.rental_pay)));
    }

    @Test
    public void anOrderWithoutItsParkingUseShows() {
        // Built with answer() instead of order(), so the answer lacks the parking use; only the
        // order's own fields are expected on screen.
        rule.server.put(DETAIL, answer(json("status", 0, "rentalBillId", 7, "siteName", "Lot East", "orderNo", "V-2")));
        OrderDetailActivity.actionActivity(host, 42L);
        activity = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> activity.order != null && activity.swipeRefreshLayout.getVisibility() == View.VISIBLE);
        String shown = shownTexts(activity);
        assertTrue(shown.contains(app.getString(R.string.reservation_to_be_used)));
        assertTrue(shown.contains("Lot East"));
        assertTrue(shown.contains("V-2"));
    }

    @Test
    public void cancelsThenTheOrderListsRefresh() {
        rule.server.put(API + "getCancelOrderTip", answer(json("tip", "Cancel before you park")));
        EventBus.getDefault().register(this);
        open(0);
        // Cancelling first fetches getCancelOrderTip and shows the tip in a dialog; only that
        // dialog's positive button sends cancelRentalBill.
        clickId(R.id.tv_cancel_order);
        idleUntil(() -> dialogTexts().contains("Cancel before you park"));
        // The reload after confirming is the sign that the cancel went through.
        reloads(() -> press(DialogInterface.BUTTON_POSITIVE));
        assertEquals(42, body(rule, API + "cancelRentalBill", 0).get("orderId").getAsLong());
        toasts(R.string.reservation_order_cancel_success);
        // The cancel posts exactly one RefreshVIPOrderEvent.
        assertEquals(1, events.size());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void paysThroughThePayPathOfTheServersPayVersion() {
        // All three pay endpoints get answers up front; the saved pay version picks which one is
        // asked, so later rounds need no new answers.
        rule.server.put(API + "getRentalBillPayInfoV3", answer(json("payUrl", "https://pay.test/bill/7")));
        rule.server.put(API + "getRentalBillPayInfo", answer(json("orderNo", "9001", "totalFee", 30)));
        rule.server.put(API + "getRentalBillPayInfoV2", answer(json("orderId", 9002)));
        open(1);
        clickId(R.id.tv_pay);
        assertEquals(7, body(rule, API + "getRentalBillPayInfoV3", 0).get("rentalBillId").getAsLong());
        // peek leaves the intent queued, so getNextStartedActivity on the next line takes that
        // same intent.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://pay.test/bill/7", shadowOf(activity).getNextStartedActivity().getDataString());

        // The pay SDK's stand-in leaves the order unpaid.
        payVersion("1");
        clickId(R.id.tv_pay);
        // With version "1" the payment ends in the retry dialog.
        idleUntil(() -> dialogTexts().contains(app.getString(R.string.payment_failed_retry)));
        // Its button reloads the order: that reload is waited for, so that only the paid order's reload ends the test.
        reloads(() -> press(DialogInterface.BUTTON_POSITIVE));

        payVersion("2");
        // Sets the status the pay manager reports for the next payment; with it, the version "2"
        // payment ends in a reload rather than the retry dialog.
        ZlPayManager.getInstance().setNextStatus(0);
        reloads(() -> clickId(R.id.tv_pay));
        assertEquals(7, body(rule, API + "getRentalBillPayInfoV2", 0).get("rentalBillId").getAsLong());
    }

    @Test
    public void aLapsedOrderShowsOnceAndStays() {
        // Created 20 minutes ago, the unpaid order's countdown has already run out when the screen
        // loads it.
        open(1, "createTime", now - 20 * 60000L);
        // Pulled down, it loads the order once more, with the countdown's listener set by the first load.
        reloads(activity::onRefresh);
        // For 500 ms after the pulled-down reload no further detail request may start, so a lapsed
        // countdown does not keep reloading the order.
        int loads = rule.server.getRequests(DETAIL).size();
        idleFor(500);
        assertEquals(loads, rule.server.getRequests(DETAIL).size());
        // The countdown stays at 00:00 and the pending payment section stays shown.
        assertEquals("00:00", activity.countdownView.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pending_pay_container).getVisibility());
    }

    @Test
    public void anOrderWithNothingToPayIsBooked() {
        open(1, "totalAmount", 0);
        // With a total of 0 the pay button books the order and shows the booking success dialog
        // instead of taking any pay path; that dialog's button reloads the order.
        clickId(R.id.tv_pay);
        idleUntil(() -> dialogTexts().contains(app.getString(R.string.booking_success)));
        reloads(() -> press(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void extendsTheUseTimeAndPaysTheExtension() {
        // The renewal info answer moves the end two hours past now, for an amount of 15, in one
        // cell.
        rule.server.put(API + "getRenewRentalOrderInfo", answer(json("endTime", now + 2 * HOUR, "amount", 15, "cellCount", 1)));
        rule.server.put(API + "renewRentalOrderV2", answer(json("orderId", 9003)));
        open(10);
        clickId(R.id.tv_extend_use_time);
        // Confirming the time picker as it stands asks getRenewRentalOrderInfo with the bill id 7
        // and a step of half an hour, sent as 0.5.
        click(activity.findViewById(R.id.picker_positive));
        JsonObject info = body(rule, API + "getRenewRentalOrderInfo", 0);
        assertEquals(0.5, info.get("timeStep").getAsDouble(), 0);
        assertEquals(7, info.get("rentalBillId").getAsLong());
        // Waits for the AlertDialog that confirms the renewal; pressing its positive button orders
        // it.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        // renewRentalOrderV2 is sent the cell count and amount from the info answer.
        JsonObject renew = body(rule, API + "renewRentalOrderV2", 0);
        assertEquals(1, renew.get("cellCount").getAsDouble(), 0);
        assertEquals(15, renew.get("amount").getAsInt());
        // Paying the renewal order ends in the same retry dialog as an unpaid bill.
        idleUntil(() -> dialogTexts().contains(app.getString(R.string.payment_failed_retry)));
    }

    @Test
    public void endsTheUseAndRaisesOrLowersTheLock() {
        // The lower-lock answer is an error from the start; only the last step calls it.
        rule.server.put(API + "downParkingSpaceLock", "{\"errorCode\":500,\"errorDescription\":\"Lock offline\"}");
        open(10);
        // With no answer put, ending succeeds and the screen reloads the order, and the request
        // carries the bill id 7.
        reloads(() -> clickId(R.id.tv_end_time));
        assertEquals(7, body(rule, API + "completeRentalOrder", 0).get("rentalBillId").getAsLong());

        // Error code 10053 from completeRentalOrder gives the end_failure_and_lock_first toast.
        rule.server.put(API + "completeRentalOrder", "{\"errorCode\":10053}");
        clickId(R.id.tv_end_time);
        toasts(R.string.end_failure_and_lock_first);

        clickId(R.id.tv_raise_lock);
        // The raise request sends the use's lock id 5 and the order id 42, not the bill id 7.
        JsonObject raise = body(rule, API + "raiseParkingSpaceLock", 0);
        assertEquals(5, raise.get("lockId").getAsLong());
        assertEquals(42, raise.get("orderId").getAsLong());
        toasts(R.string.toast_do_success);
        clickId(R.id.tv_down_lock);
        // The lower-lock error gives the resource's operation-failed text, not the server's "Lock
        // offline" description.
        toasts(R.string.reservation_operation_failed_and_try);
    }
}
