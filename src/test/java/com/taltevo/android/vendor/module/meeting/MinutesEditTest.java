/*
 * Drives the minutes editing screen in Robolectric against the recorded fake server, then checks
 * the JSON bodies the server received and the MinutesEditEvent the screen posts. Each test puts
 * replies on rule.server, then calls open or openLoaded, which start the screen through
 * actionActivity on host and the intent that call records. The tests then act on the views and
 * read the requests back with sent. The test instance subscribes itself to the default EventBus,
 * so events collects every posted event in order. unregister also destroys the controller that
 * open sets, so every test must call open.
 */
package com.taltevo.android.vendor.module.meeting;

import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.testing.Screens;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.meeting.activity.OAMinutesEditActivity;
import com.taltevo.android.vendor.module.meeting.bean.MinutesEditEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMinutesEditParameter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MinutesEditTest {
    /**
     * Path of the meeting detail request; open puts a reply here before the screen starts, and the
     * retry test swaps in a second reply.
     */
    private static final String DETAIL = "/officeauto/meeting/getMeetingReservationDetail";

    @Rule
    public ServerRule rule = new ServerRule();

    private final Activity host = Robolectric.setupActivity(Activity.class);
    /**
     * Filled by onMinutesEdit in posting order; each test reads element 0 as the event of its
     * single save or delete. The type is 0 after a create, 1 after an update and 2 after a delete,
     * as the tests below expect.
     */
    private final List<MinutesEditEvent> events = new ArrayList<>();
    private ActivityController<OAMinutesEditActivity> controller;
    private OAMinutesEditActivity activity;

    @Subscribe
    public void onMinutesEdit(MinutesEditEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
        controller.destroy();
    }

    /**
     * The detail reply is put before the screen starts, so the screen's first load gets it.
     * Organization 5 and meeting 9 go in through the parameter, and the screen is built from the
     * intent host recorded, so its extras are exactly those that actionActivity put. The method
     * returns once the detail request has been sent, not once its reply is shown.
     */
    private void open(String detail) {
        rule.server.put(DETAIL, detail);
        OAMinutesEditParameter parameter = new OAMinutesEditParameter();
        parameter.setOrganizationId(5L);
        parameter.setMeetingId(9L);
        OAMinutesEditActivity.actionActivity(host, parameter);
        controller = Robolectric.buildActivity(OAMinutesEditActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        activity = controller.get();
        idleUntil(() -> !rule.server.getRequests(DETAIL).isEmpty());
    }

    /**
     * Also waits for scrollView to become visible; the retry test shows this happens only after a
     * successful detail load.
     */
    private void openLoaded(String detail) {
        open(detail);
        idleUntil(() -> activity.scrollView.getVisibility() == View.VISIBLE);
    }

    /**
     * Waits for the first request to path and parses its body; any later requests to the same path
     * are ignored.
     */
    private JsonObject sent(String path) {
        idleUntil(() -> !rule.server.getRequests(path).isEmpty());
        return JsonParser.parseString(rule.server.getRequests(path).get(0).body).getAsJsonObject();
    }

    /**
     * The navigation bar's view with id 0, which the tests use as the done action; it stays
     * disabled while the content field is empty.
     */
    private View doneMenu() {
        return activity.getNavigationBar().findViewById(0);
    }

    @Test
    public void writesTheMinutesOfAMeetingAndTellsTheOtherScreens() {
        // Create replies with record 3 for meeting 9; id 3 is what the posted event must carry
        // afterwards.
        rule.server.put("/officeauto/meeting/createMeetingRecord", "{\"errorCode\":200,\"response\":{\"id\":3,\"meetingReservationId\":9}}");
        openLoaded("{\"errorCode\":200,\"response\":{\"id\":9,\"recordWordLimit\":100,"
                + "\"meetingAttendStatusDTOS\":[{\"name\":\"Signed in\",\"membersSummaryName\":\"Ann, Bo\"}]}}");
        // The first attendance status's membersSummaryName is shown in tv_attend_people_1.
        assertEquals("Ann, Bo", ((TextView) activity.findViewById(R.id.tv_attend_people_1)).getText().toString());
        // The detail has no meetingRecordDetailInfoDTO, so there is no record to delete and the
        // delete button stays hidden.
        assertEquals(View.GONE, activity.deleteMinutesButton.getVisibility());
        assertFalse(doneMenu().isEnabled());

        ((EditText) activity.findViewById(R.id.edit_oa_meeting_minutes_content)).setText("Agreed on the budget");
        assertTrue(doneMenu().isEnabled());
        doneMenu().performClick();
        JsonObject body = sent("/officeauto/meeting/createMeetingRecord");
        assertEquals("Agreed on the budget", body.get("content").getAsString());
        // 9 is the meeting id passed in by open, and the detail reply uses the same id.
        assertEquals(9, body.get("meetingReservationId").getAsLong());
        // The event is checked only after the screen finishes, by which time it has been posted.
        idleUntil(activity::isFinishing);
        assertEquals(0, events.get(0).getType());
        assertEquals(3, (long) events.get(0).getMeetingRecordId());
    }

    @Test
    public void copiesNewMinutesToTwoColleaguesPickedInThePanel() {
        rule.server.put("/officeauto/meeting/createMeetingRecord", "{\"errorCode\":200,\"response\":{\"id\":3,\"meetingReservationId\":9}}");
        rule.server.put("/organization_v6/listContacts", "{\"errorCode\":200,\"response\":[{\"detailId\":21,\"name\":\"Ann\"},"
                + "{\"detailId\":22,\"name\":\"Bo\"}]}");
        openLoaded("{\"errorCode\":200,\"response\":{\"id\":9}}");
        // The attendee panel starts the contact picker for a result, and the test builds the
        // picker from that intent. It picks both contacts, confirms with menu item 1 and returns
        // RESULT_OK with null data. The test still expects both picks in the request, so they
        // reach the edit screen without the result's extras.
        activity.peopleLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        panel.findViewById(R.id.btn_oa_meeting_attendee_add).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        OAContactsSelectActivity picker = Robolectric.buildActivity(OAContactsSelectActivity.class, pick).setup().get();
        ListView contacts = Screens.find(picker.getWindow().getDecorView(), ListView.class);
        // Waits for both listContacts entries to show before clicking positions 0 and 1.
        idleUntil(() -> contacts.getCount() == 2);
        contacts.performItemClick(null, 0, 0);
        contacts.performItemClick(null, 1, 1);
        picker.onMenuClick(1);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        panel.findViewById(R.id.btn_oa_meeting_attendee_done).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        activity.contentEdit.setText("Agreed on the budget");
        doneMenu().performClick();
        // Shares keep pick order: sourceId 21 and 22 are the detailIds of Ann and Bo.
        JsonArray shared = sent("/officeauto/meeting/createMeetingRecord").getAsJsonArray("meetingRecordShareDTOS");
        assertEquals(2, shared.size());
        assertEquals(21, shared.get(0).getAsJsonObject().get("sourceId").getAsLong());
        assertEquals(22, shared.get(1).getAsJsonObject().get("sourceId").getAsLong());
    }

    @Test
    public void minutesAlreadyWrittenAreEditedNotWrittenAgain() {
        rule.server.put("/officeauto/meeting/updateMeetingRecord", "{\"errorCode\":200,\"response\":{\"id\":3,\"meetingReservationId\":9}}");
        // A detail with a meetingRecordDetailInfoDTO of id 3 makes the screen edit that record:
        // its content fills the field and the title switches to the edit title.
        openLoaded("{\"errorCode\":200,\"response\":{\"id\":9,\"meetingRecordDetailInfoDTO\":{\"id\":3,\"meetingReservationId\":9,\"content\":\"Old\"}}}");
        assertEquals("Old", activity.contentEdit.getText().toString());
        assertEquals(activity.getString(R.string.oa_meeting_edit_minutes), activity.getTitle().toString());

        activity.contentEdit.setText("New");
        doneMenu().performClick();
        JsonObject body = sent("/officeauto/meeting/updateMeetingRecord");
        // Update names the record by meetingRecordId 3, not by the meeting id.
        assertEquals(3, body.get("meetingRecordId").getAsLong());
        assertEquals("New", body.get("content").getAsString());
        idleUntil(activity::isFinishing);
        assertEquals(1, events.get(0).getType());
        // No create request is made at all, so an existing record is never written a second time.
        assertTrue(rule.server.getRequests("/officeauto/meeting/createMeetingRecord").isEmpty());
    }

    @Test
    public void deletesTheMinutesOnceConfirmed() {
        openLoaded("{\"errorCode\":200,\"response\":{\"id\":9,\"meetingRecordDetailInfoDTO\":{\"id\":3,\"meetingReservationId\":9,\"content\":\"Old\"}}}");
        // Deleting asks for confirmation first; only the dialog's positive button sends
        // deleteMeetingRecord.
        activity.deleteMinutesButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(3, sent("/officeauto/meeting/deleteMeetingRecord").get("meetingRecordId").getAsLong());
        idleUntil(activity::isFinishing);
        assertEquals(2, events.get(0).getType());
        // The delete event carries reservation id 9, taken from the record's meetingReservationId.
        assertEquals(9, (long) events.get(0).getMeetingReservationId());
    }

    @Test
    public void aMeetingThatCannotBeLoadedOffersARetry() {
        // errorCode 100006 is not 200, so the screen shows the errorDescription as its message and
        // keeps the content hidden.
        open("{\"errorCode\":100006,\"errorDescription\":\"The meeting is gone\"}");
        idleUntil(() -> shownTexts(activity).contains("The meeting is gone"));
        assertEquals(View.GONE, activity.scrollView.getVisibility());
        // The reply is swapped before retry is clicked, so the second request loads. Two recorded
        // requests show that retry sent a new request rather than reusing the first result.
        rule.server.put(DETAIL, "{\"errorCode\":200,\"response\":{\"id\":9}}");
        clickText(activity.getWindow().getDecorView(), activity.getString(R.string.retry));
        idleUntil(() -> activity.scrollView.getVisibility() == View.VISIBLE);
        assertEquals(2, rule.server.getRequests(DETAIL).size());
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals text. A match returns
     * the result of performClick, so a matching view with no click listener returns false and the
     * search moves on to later siblings. Returns false when nothing matched or nothing was
     * clicked.
     */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (clickText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
