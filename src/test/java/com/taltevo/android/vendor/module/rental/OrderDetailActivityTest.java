/*
 * Tests the reservation order's detail screen end to end, against answers seeded on the rule's
 * server. open builds one order answer whose bill is embedded as a JSON string. It starts the
 * screen from a host activity and holds the test until both the create-time load and the
 * resume-time load have landed. Each test then clicks through RentalAnswers.click, which waits out
 * the screen's click pause. It checks the posted request bodies, the dialogs, the toasts and the
 * intents the screen starts, which next() pops from the screen's shadow. The order's times all
 * derive from now, taken once per test, and created can be moved back before open to put the order
 * near or past its deadline to pay.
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
import static com.taltevo.android.vendor.module.rental.RentalAnswers.parse;
import static com.taltevo.android.vendor.module.rental.RentalAnswers.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.CalendarContract;
import android.view.View;

import com.google.gson.JsonObject;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.common.TextPreviewActivity;
import com.taltevo.android.vendor.modual.park.util.OrganizationHelper;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.vendor.module.rental.activity.CommentCenterActivity;
import com.taltevo.android.vendor.module.rental.activity.OAAttachmentListActivity;
import com.taltevo.android.vendor.module.rental.activity.OrderDetailActivity;
import com.taltevo.android.vendor.module.rental.activity.RentalDoorAccessActivity;
import com.taltevo.android.vendor.module.rental.activity.ResourceReservationGroupActivity;
import com.taltevo.customsp.rest.rentalv2.RentalBillDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The reservation order's detail: its sections, cancelling, paying, the calendar and what it opens. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private static final String DETAIL = "/customsp/rentalv2/getRentalOrderDetail";
    private static final String TIP = "/customsp/rentalv2/getCancelOrderTip";
    private static final String CANCEL = "/customsp/rentalv2/cancelRentalBill";
    private static final String PAY = "/customsp/rentalv2/getRentalBillPayInfoV3";
    /**
     * Milliseconds in one hour: the order runs from now + HOUR to now + 2 * HOUR.
     */
    private static final long HOUR = 3600000L;

    @Rule
    public ServerRule rule = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity host = Robolectric.setupActivity(Activity.class);
    /**
     * Taken once, so the order's times and the calendar's expected begin time share one base.
     */
    private final long now = System.currentTimeMillis();
    /**
     * Defaults to now; the countdown tests set it earlier before calling open.
     */
    private long created = now;
    /**
     * The screen opened by the latest open; next and clickId act on it.
     */
    private OrderDetailActivity activity;

    /** A bill of Room A booked by Li Lei, with the status code and more pairs. */
    private static JsonObject bill(int status, Object... pairs) {
        // The base bill: bill 7 with the status given, resource and rental type 0, a site, an
        // address, a spec, a use detail ending in a line break, and the booker's name and company.
        JsonObject bill = json("rentalBillId", 7, "status", status, "resourceType", 0, "rentalType", 0,
                "siteName", "Room A", "resourceAddress", "Tower 1", "spec", "20 seats", "useDetail", "9:00-10:00\n",
                "userName", "Li Lei", "companyName", "Acme");
        // JsonObject.add replaces a member of the same name, so later pairs override the base; for
        // example "resourceType", 3 replaces the 0.
        json(pairs).entrySet().forEach(e -> bill.add(e.getKey(), e.getValue()));
        return bill;
    }

    private void open(int status, Object... billPairs) {
        // The order and its bill share one status. order() stores the bill as a JSON string in
        // customObject, and the meeting fields give the meeting section something to show.
        rule.server.put(DETAIL, order(json("orderNo", "R-1", "status", status, "rentalType", 0, "siteName", "Room A",
                "isEvaluate", 0, "remark", "Bring a projector", "createTime", created, "startTime", now + HOUR,
                "endTime", now + 2 * HOUR, "isRelatedMeeting", 1, "meetingId", 12, "meetingName", "Budget review"),
                bill(status, billPairs)));
        OrderDetailActivity.actionActivity(host, 42L);
        // Only create runs here, so the first load can be awaited before the lifecycle moves on to
        // resume.
        ActivityController<OrderDetailActivity> controller =
                Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).create();
        activity = controller.get();
        // The screen loads the order as it is created and again as it resumes: both answers are waited for, so that
        // no late one redraws it under the test.
        idleUntil(() -> activity.billDTO != null && activity.swipeRefreshLayout.getVisibility() == View.VISIBLE);
        // The reference to the first answer's DTO is kept; the DTO becoming a different object
        // shows that the resume-time answer has replaced it.
        RentalBillDTO first = activity.billDTO;
        controller.start().postCreate(null).resume().visible().topActivityResumed(true);
        idleUntil(() -> activity.billDTO != first);
    }


    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void clickId(int id) {
        click(activity.findViewById(id));
    }

    @Test
    public void showsTheOrderBySectionsAndRefreshes() {
        // The route path with its orderId parameter resolves to the detail screen and passes the
        // id as a long extra.
        Router.open(new Route.Builder(host).path("resource-reservation/detail").withParam("orderId", 42).build());
        Intent routed = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals(42, routed.getLongExtra("orderId", 0));

        // The use-detail line, item Tea with count 2, shows as "Tea2", and the bill's text
        // attachment shows its content.
        open(0, "siteItems", parse("[{\"itemName\":\"Tea\",\"counts\":2}]"),
                "billAttachments", parse("[{\"attachmentType\":0,\"content\":\"Quiet please\"}]"));
        assertEquals(42, body(rule, DETAIL, 0).get("orderId").getAsLong());
        String shown = shownTexts(activity);
        for (String text : new String[]{app.getString(R.string.reservation_to_be_used), "Room A", "Tower 1", "20 seats",
                "Tea2", "Quiet please", app.getString(R.string.rental_add_schedule)}) {
            assertTrue(text, shown.contains(text));
        }
        // The use detail shows without its trailing line break.
        assertTrue(shown.contains("9:00-10:00\n") && !shown.contains("9:00-10:00\n\n"));
        // The booker's name stays hidden until the reserve-info toggle is clicked, after which the
        // company shows as well.
        assertFalse(shown.contains("Li Lei"));
        clickId(R.id.reserve_info_show);
        assertTrue(shownTexts(activity).contains("Li Lei"));
        assertTrue(shownTexts(activity).contains("Acme"));

        // Loads are counted before calling the pull-to-refresh listener directly, which must add
        // at least one more.
        int loads = rule.server.getRequests(DETAIL).size();
        activity.refreshListener.onRefresh();
        idleUntil(() -> rule.server.getRequests(DETAIL).size() > loads);
    }

    @Test
    public void theMeetingSectionOpensTheMeetingsDetail() {
        rule.server.put("/officeauto/meeting/getMeetingReservationDetail", answer(json("id", 12, "subject", "Budget review")));
        // Nothing in the app sets the property-manager flag that shows the section.
        OrganizationHelper.setPM(true);
        try {
            open(0);
        } finally {
            OrganizationHelper.setPM(false);
        }
        assertTrue(shownTexts(activity).contains(app.getString(R.string.resource_detail_meeting_name, "Budget review")));
        clickId(R.id.tv_view_more);
        Intent detail = next();
        assertEquals(OAMeetingDetailActivity.class.getName(), detail.getComponent().getClassName());
        OAMeetingDetailActivity meeting = Robolectric.buildActivity(OAMeetingDetailActivity.class, detail).setup().get();
        // The meeting screen asks for the order's meetingId, 12, as meetingReservationId.
        assertEquals(12, body(rule, "/officeauto/meeting/getMeetingReservationDetail", 0).get("meetingReservationId").getAsLong());
        idleUntil(() -> shownTexts(meeting).contains("Budget review"));
    }

    @Test
    public void cancelsAfterTheServersTipThenReloads() {
        rule.server.put(TIP, answer(json("tip", "Free cancellation until 9:00")));
        rule.server.put(CANCEL, answer(json("result", 0)));
        open(0);
        // Cancelling first asks the server for a tip for order 42, then shows the tip in a
        // confirmation dialog.
        clickId(R.id.tv_cancel_order);
        assertEquals(42, body(rule, TIP, 0).get("orderId").getAsLong());
        idleUntil(() -> dialogTexts().contains("Free cancellation until 9:00"));
        int loads = rule.server.getRequests(DETAIL).size();
        // Confirming posts the cancel; result 0 is followed by a fresh load of the order.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(42, body(rule, CANCEL, 0).get("orderId").getAsLong());
        idleUntil(() -> rule.server.getRequests(DETAIL).size() > loads);
    }

    @Test
    public void tellsWhenTheOrderWasCancelledAlreadyOrCannotBeCancelledHere() {
        // Result 2 from the cancel request is shown as a dialog saying the reservation was
        // cancelled already.
        rule.server.put(CANCEL, answer(json("result", 2)));
        open(1);
        // An unpaid order, status 1, cancels through a different button than a booked one, status
        // 0.
        clickId(R.id.tv_cancel);
        press(DialogInterface.BUTTON_POSITIVE);
        idleUntil(() -> dialogTexts().contains(app.getString(R.string.reservation_has_been_cancelled)));
        // Finished before opening the next order, because open replaces activity.
        activity.finish();

        // An order paid through the enterprise channel is refused at once with a dialog, and no
        // tip is requested.
        open(0, "payChannel", "enterprise");
        clickId(R.id.tv_cancel_order);
        assertTrue(dialogTexts().contains(app.getString(R.string.not_supported_cancel_business_order)));
        assertTrue(rule.server.getRequests(TIP).isEmpty());
    }

    @Test
    public void paysAPendingOrderOnItsPayPageAndBuysExtrasInTheShop() {
        rule.server.put(PAY, answer(json("payUrl", "https://pay.test/bill/7")));
        open(1);
        assertTrue(shownTexts(activity).contains(app.getString(R.string.reservation_to_be_pay)));
        clickId(R.id.tv_pay);
        // Paying posts the bill's id, 7, and the screen starts the pay page only after the answer
        // arrives, hence the wait.
        assertEquals(7, body(rule, PAY, 0).get("rentalBillId").getAsLong());
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://pay.test/bill/7", next().getDataString());
        activity.finish();

        // The shop button opens the bill's shopUrl as the intent's data.
        open(0, "shopUrl", "https://shop.test/room-a");
        clickId(R.id.tv_shopping);
        assertEquals("https://shop.test/room-a", next().getDataString());
    }

    @Test
    public void aLapsedOrderShowsOnceAndTellsItWasCancelledWhenPaid() {
        // An order created 20 minutes ago is past its deadline to pay, so the countdown starts at
        // 00:00.
        created = now - 20 * 60000L;
        open(1);
        idleFor(500);
        // Half a second later there are still only the create and resume loads: an already lapsed
        // countdown does not trigger a reload.
        assertEquals(2, rule.server.getRequests(DETAIL).size());
        assertEquals("00:00", activity.countdownView.getText().toString());
        assertTrue(shownTexts(activity).contains(app.getString(R.string.reservation_to_be_pay)));
        // Paying a lapsed order shows a toast, reloads the order exactly once and never asks for
        // pay info.
        clickId(R.id.tv_pay);
        assertEquals(app.getString(R.string.order_cancelled), ShadowToast.getTextOfLatestToast());
        idleUntil(() -> rule.server.getRequests(DETAIL).size() == 3);
        idleFor(500);
        assertEquals(3, rule.server.getRequests(DETAIL).size());
        assertTrue(rule.server.getRequests(PAY).isEmpty());
    }

    @Test
    public void theTimeToPayRunningOutReloadsTheOrderOnce() {
        // Created 15 minutes less 4 seconds ago, so the deadline falls 4 s after now: created +
        // 900000 = now + 4000.
        created = now - 15 * 60000L + 4000;
        open(1);
        // Idles until the deadline, then runs the main looper 5 s further so the countdown's ticks
        // reach zero.
        idleFor(created + 15 * 60000L - System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Running out triggers exactly one extra load, a third in all, and the count stays there.
        idleUntil(() -> rule.server.getRequests(DETAIL).size() == 3);
        idleFor(500);
        assertEquals(3, rule.server.getRequests(DETAIL).size());
        assertEquals("00:00", activity.countdownView.getText().toString());
    }

    @Test
    public void anOrderWithNothingToPayIsBooked() {
        // The bill has no price and no pay answer is seeded; paying it ends in the booking-success
        // dialog.
        open(1);
        clickId(R.id.tv_pay);
        idleUntil(() -> dialogTexts().contains(app.getString(R.string.booking_success)));
    }

    @Test
    public void addsTheReservationToTheCalendarOnceAllowed() {
        open(0);
        clickId(R.id.tv_add_schedule);
        // The add-to-calendar button asks for the calendar permission with request code 7, which
        // Robolectric records as a permission-request intent.
        assertEquals(7, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        // A denial shows the permission dialog instead of opening the calendar.
        activity.onRequestPermissionsResult(7, new String[]{Manifest.permission.WRITE_CALENDAR},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(dialogTexts().contains(app.getString(R.string.permission_dialog_title)));

        // The permissions are granted on the application too, since the screen is expected to
        // check them again before inserting.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        activity.onRequestPermissionsResult(7, new String[]{Manifest.permission.WRITE_CALENDAR},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent calendar = next();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertTrue(calendar.getStringExtra(CalendarContract.Events.TITLE).contains("Room A"));
        // The insert intent's begin time is expected one second after the order's start, now +
        // HOUR + 1000.
        assertEquals(now + HOUR + 1000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
    }

    @Test
    public void aCompletedOrderIsCommentedOnInvoicedAndBookedAgain() {
        // Status 4 shows the completed state; resourceType 3 and the price set up the invoice
        // link.
        open(4, "resourceType", 3, "totalPrice", 120);
        assertTrue(shownTexts(activity).contains(app.getString(R.string.order_completed)));
        // Commenting asks for confirmation first, then opens the comment center.
        clickId(R.id.tv_comment);
        press(DialogInterface.BUTTON_POSITIVE);
        Intent comments = next();
        assertEquals(CommentCenterActivity.class.getName(), comments.getComponent().getClassName());

        // The invoice button shows only once the app has cached the mall's flag, which no screen here writes.
        assertEquals(View.GONE, activity.findViewById(R.id.invoice_container).getVisibility());
        // The hidden invoice button still responds to a direct click: after confirming, it opens
        // the server's mall invoice page for the bill's resource type.
        clickId(R.id.tv_invoice);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(rule.server.getBaseUrl() + "/mall/invoice?resourceType=3", next().getDataString());

        clickId(R.id.tv_reorder);
        // Booking again starts the reservation group screen for a result, with request code 800.
        ShadowActivity.IntentForResult reorder = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ResourceReservationGroupActivity.class.getName(), reorder.intent.getComponent().getClassName());
        assertEquals(800, reorder.requestCode);
    }

    @Test
    public void opensTheDoorAccessAttachmentsVisitTextsAndRemark() {
        // resourceType 1 with a door time shows door access, fileUris shows attachments, and the
        // visit plan travels inside the customObject string.
        open(0, "resourceType", 1, "doorAuthTime", "9:00-10:00", "operateType", 1,
                "customObject", json("visitPlan", "Tour of the labs").toString(),
                "fileUris", parse("[{\"name\":\"plan.pdf\",\"url\":\"https://files.test/plan.pdf\",\"size\":\"12\"}]"));
        clickId(R.id.access_control_tv);
        assertEquals(RentalDoorAccessActivity.class.getName(), next().getComponent().getClassName());
        clickId(R.id.check_attachment_container);
        assertEquals(OAAttachmentListActivity.class.getName(), next().getComponent().getClassName());
        clickId(R.id.visiting_arrangements_container);
        Intent preview = next();
        assertEquals(TextPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The visit plan's text reaches the preview screen through the intent's extras.
        assertTrue(preview.getExtras().toString().contains("Tour of the labs"));
        clickId(R.id.ll_order_detail_remark);
        // Either outcome is accepted: the remark may show on the screen or in a dialog.
        idleUntil(() -> shownTexts(activity).contains("Bring a projector")
                || dialogTexts().contains("Bring a projector"));
    }
}
