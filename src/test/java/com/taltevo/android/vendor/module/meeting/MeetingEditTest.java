/*
 * Robolectric tests drive the meeting editor screen against a stub server held by ServerRule. Each
 * test stubs endpoint answers in rule.server and opens the editor from a plain host activity,
 * either through the router or through actionActivity. start() then builds the editor from the
 * intent the host started. The tests click real views, dialogs and popups, then check the screen
 * or the request bodies the server recorded. The helpers share controller and activity, so start()
 * must run after a test has set its stubs, conflicts and contactSet, and every test must call
 * start() before destroy() runs.
 */
package com.taltevo.android.vendor.module.meeting;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.router.Route;
import com.taltevo.android.router.Router;
import com.taltevo.android.testing.Screens;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingDetailActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingEditActivity;
import com.taltevo.android.vendor.module.meeting.activity.OAMeetingUpdateRoomActivity;
import com.taltevo.android.vendor.module.meeting.adapter.OAMeetingRoomTimeAdapter;
import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomStatusEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingEditParameter;
import com.taltevo.android.vendor.module.meeting.utils.MeetingDateUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeetingEditTest {
    /**
     * Endpoint paths on the stub server: tests stub answers with put before the editor asks, and
     * read what the editor sent with getRequests.
     */
    private static final String ARCHIVE = "/org/findArchivesContact";
    private static final String CONFLICTS = "/officeauto/meeting/listConflictMember";
    private static final String TEMPLATE = "/officeauto/meeting/getMeetingTemplateById";
    private static final String DETAIL = "/officeauto/meeting/getMeetingReservationDetail";
    private static final String SUBMIT = "/officeauto/meeting/updateMeetingReservation";
    private static final String LOCK = "/officeauto/meeting/meetingReservationLockTime";
    /**
     * One hour in milliseconds. Times below are a day start plus hour multiples, so day + 8 * HOUR
     * + HOUR / 4 is 08:15 on that day.
     */
    private static final long HOUR = 3600000L;

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * JUnit builds a new instance for each test, so each test gets a fresh host. The host only
     * starts the editor; its shadow keeps the started intent for start() to pick up.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);
    /**
     * Filled by onEvent, which only receives events while a test has registered this instance on
     * the default EventBus.
     */
    private final List<Object> events = new ArrayList<>();
    private ActivityController<OAMeetingEditActivity> controller;
    private OAMeetingEditActivity activity;
    /**
     * Set by a test that stubs ARCHIVE itself, so start() keeps that answer instead of overwriting
     * it with contact 21.
     */
    private boolean contactSet;
    /**
     * The default conflict answer succeeds with an empty response, meaning no attendee has a
     * clashing meeting. A test must replace it before start(), because start() reads it only once.
     */
    private String conflicts = "{\"errorCode\":200,\"response\":{}}";

    @Subscribe
    public void onEvent(MeetingRoomStatusEvent event) {
        events.add(event);
    }

    /** Starts the editor that the host opened; the server knows me as contact 21, unless a test said otherwise. */
    private void start() {
        // Without this guard, start() would replace a failing ARCHIVE stub with the default
        // success answer.
        if (!contactSet) {
            rule.server.put(ARCHIVE, "{\"errorCode\":200,\"response\":{\"detailId\":21,\"contactName\":\"Me\"}}");
        }
        // The conflict answer is stubbed here, not at declaration, so a test's assignment to
        // conflicts before start() takes effect.
        rule.server.put(CONFLICTS, conflicts);
        // getNextStartedActivity takes the intent the host launched. Without a prior Router.open
        // or actionActivity it returns null. setup() runs the editor through create, start and
        // resume.
        controller = Robolectric.buildActivity(OAMeetingEditActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        activity = controller.get();
    }

    /** The app's one EventBus outlives a test: its screen leaves it. */
    @After
    public void destroy() {
        // controller is only assigned in start(), so every test in this class has to call start().
        controller.destroy();
    }

    private JsonObject submitted() {
        // The editor sends its submit request asynchronously, so this waits for the first recorded
        // request. Only the first body is parsed, and any later submits are ignored.
        idleUntil(() -> !rule.server.getRequests(SUBMIT).isEmpty());
        return JsonParser.parseString(rule.server.getRequests(SUBMIT).get(0).body).getAsJsonObject();
    }

    private String text(int id) {
        // Works for EditText fields too, since EditText is a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a time on the picker panel, days after today. */
    private void pickTime(int rowId, int daysLater) {
        // Advances the main looper clock by a second before tapping the row. The tests do this
        // before each time-row or done tap that follows an earlier tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(rowId).performClick();
        // The panel's children are read by position: the DatePicker is expected at index 1 and the
        // confirm control at index 4.
        LinearLayout picker = (LinearLayout) activity.pickerView;
        Calendar day = Calendar.getInstance();
        // Calendar rolls the month and year over, so daysLater = 1 on the last day of a month
        // gives the 1st of the next month.
        day.add(Calendar.DAY_OF_MONTH, daysLater);
        ((DatePicker) picker.getChildAt(1)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirms the date; the editor takes the chosen time from the panel on this click.
        picker.getChildAt(4).performClick();
    }

    /** Picks the slots of the day in the room time popup that shows last, and locks them. */
    private void lockSlots(int dayRow, int... slots) {
        // Takes the most recently shown popup window, so the room time popup must be the last
        // popup opened before this call.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup days = popup.findViewById(R.id.ll_date_content);
        // Day rows are filled asynchronously from the room detail answer. Row 0 is the first day
        // the popup lists.
        idleUntil(() -> days.getChildCount() > dayRow);
        days.getChildAt(dayRow).performClick();
        RecyclerView list = popup.findViewById(R.id.rv_list);
        OAMeetingRoomTimeAdapter adapter = (OAMeetingRoomTimeAdapter) list.getAdapter();
        // Slots of the clicked day also arrive asynchronously; clicking before they exist would
        // select nothing.
        idleUntil(() -> !adapter.getData().isEmpty());
        for (int slot : slots) {
            // Calls the adapter's listener directly, as a tap on that position would. A slot that
            // is already checked gets unchecked.
            adapter.getOnItemClickListener().onItemClick(adapter, list, slot);
        }
        // Confirm sends the lock request for the range that is checked at this moment.
        popup.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void addsTwoColleaguesInTheAttendeePanelAndInvitesThem() {
        // Contact 22 has a clashing meeting, so Bo's row should get the conflict label.
        conflicts = "{\"errorCode\":200,\"response\":{\"conflictMemberDTOS\":[{\"detailId\":22}]}}";
        // Contacts offered by the picker: contact 21 is the current user, who is already an
        // attendee.
        rule.server.put("/organization_v6/listContacts", "{\"errorCode\":200,\"response\":[{\"detailId\":21,\"name\":\"Me\"},"
                + "{\"detailId\":22,\"name\":\"Bo\"},{\"detailId\":23,\"name\":\"Cy\"}]}");
        rule.server.put(SUBMIT, "{\"errorCode\":200,\"response\":{\"id\":9}}");
        assertTrue(Router.open(new Route.Builder(host).path("meeting-reservation/create").build()));
        start();
        // The convener name appears once the ARCHIVE answer has arrived, so the editor knows the
        // current user before anything else is done.
        idleUntil(() -> "Me".equals(text(R.id.tv_meeting_convener)));
        ((EditText) activity.findViewById(R.id.et_oa_meeting_edit)).setText("Weekly");
        // The start is tomorrow and the end is the day after, so both times are in the future and
        // the end is after the start.
        pickTime(R.id.ll_start_time, 1);
        pickTime(R.id.ll_end_time, 2);

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The attendee panel opens as a dialog; the idle lets it show before getLatestDialog reads
        // it.
        activity.findViewById(R.id.ll_select_attendee).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        panel.findViewById(R.id.btn_oa_meeting_attendee_add).performClick();
        // The add button starts the contact picker for a result. The picker is built from that
        // exact intent so the result can be routed back.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        OAContactsSelectActivity picker = Robolectric.buildActivity(OAContactsSelectActivity.class, pick).setup().get();
        ListView contacts = Screens.find(picker.getWindow().getDecorView(), ListView.class);
        // Contacts load asynchronously; all three must be listed before the rows are clicked.
        idleUntil(() -> contacts.getCount() == 3);
        for (int i = 0; i < 3; i++) {
            // Clicks all three contacts, including the current user, to check that a duplicate is
            // not added twice.
            contacts.performItemClick(null, i, i);
        }
        // Submits the picker's selection through its menu handler with id 1.
        picker.onMenuClick(1);
        // Delivers RESULT_OK with a null data intent for the original request intent.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);

        // I am listed already: only the two others are added, and Bo's other meeting is marked.
        ViewGroup rows = panel.findViewById(R.id.ll_oa_meeting_attendee_list);
        // Three rows: the current user once, then Bo and Cy. The re-picked contact 21 did not add
        // a fourth row.
        assertEquals(3, rows.getChildCount());
        // The conflict suffix is added after the CONFLICTS answer for the new attendees, so this
        // waits for it rather than asserting at once.
        idleUntil(() -> ("Bo " + activity.getString(R.string.oa_meeting_conflict)).contentEquals(((CheckBox) rows.getChildAt(1)).getText()));
        assertEquals("Cy", ((CheckBox) rows.getChildAt(2)).getText().toString());
        panel.findViewById(R.id.btn_oa_meeting_attendee_done).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Closing the panel updates the count label on the editor to 3.
        assertEquals(activity.getString(R.string.oa_meeting_member_with_count_subfix, 3), text(R.id.tv_attendee_count));

        // Choosing a typed address avoids the no-place sheet when done is pressed.
        activity.findViewById(R.id.mrb_meeting_address).performClick();
        ((EditText) activity.findViewById(R.id.et_meeting_location)).setText("Hall B");
        activity.findViewById(R.id.btn_done).performClick();
        // Invitations keep the panel's order, so indices 1 and 2 are Bo and Cy, after the current
        // user at index 0.
        JsonArray invitations = submitted().getAsJsonArray("meetingInvitations");
        assertEquals(3, invitations.size());
        assertEquals(22, invitations.get(1).getAsJsonObject().get("sourceId").getAsLong());
        assertEquals(23, invitations.get(2).getAsJsonObject().get("sourceId").getAsLong());
    }

    @Test
    public void aRoomPickedBeforeTheTimeKeepsItsLockWhenTheTimeMovesAndLeavesIt() {
        // Start of tomorrow's day, as given by getOneDayMinTimes; lock answers below are built
        // from it.
        long day = MeetingDateUtils.getOneDayMinTimes(System.currentTimeMillis() + 24 * HOUR);
        rule.server.put("/officeauto/meeting/listMeetingRooms", "{\"errorCode\":200,\"response\":{\"meetingRoomDTOs\":[{\"id\":3,\"name\":\"Room 3\"}]}}");
        // The room is open from 8 to 18 hours after the day start, which gives the popup its
        // slots.
        rule.server.put("/officeauto/meeting/getMeetingRoomDetailInfo", "{\"errorCode\":200,\"response\":{\"openBeginTime\":" + 8 * HOUR
                + ",\"openEndTime\":" + 18 * HOUR + "}}");
        // The lock answer is left open at its end timestamp. Each stub below appends its own end
        // and closes the JSON: first 08:15, later 08:30.
        String lock = "{\"errorCode\":200,\"response\":{\"id\":7,\"meetingRoomId\":3,\"meetingRoomName\":\"Room 3\",\"meetingRoomSeatCount\":8,"
                + "\"expectBeginTimestamp\":" + (day + 8 * HOUR) + ",\"expectEndTimestamp\":";
        rule.server.put(LOCK, lock + (day + 8 * HOUR + HOUR / 4) + "}}");
        assertTrue(Router.open(new Route.Builder(host).path("meeting-reservation/create").build()));
        start();
        idleUntil(() -> "Me".equals(text(R.id.tv_meeting_convener)));

        // With no time chosen yet, tapping the room row opens the room list activity.
        activity.findViewById(R.id.ll_oa_meeting_room).performClick();
        OAMeetingUpdateRoomActivity rooms = Robolectric.buildActivity(OAMeetingUpdateRoomActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView roomList = Screens.find(rooms.getWindow().getDecorView(), ListView.class);
        idleUntil(() -> roomList.getCount() == 1);
        roomList.performItemClick(null, 0, 0);
        // Second day row (tomorrow), first slot, which is 08:00-08:15 given the 8-hour opening.
        lockSlots(1, 0);
        // The room name, and the seat count checked below, come from the lock answer. Once they
        // show, the room list has finished itself.
        idleUntil(() -> "Room 3".equals(text(R.id.tv_oa_meeting_room_name)));
        assertTrue(rooms.isFinishing());
        // This is a fresh lock, so the first request carries no reservation id.
        assertFalse(JsonParser.parseString(rule.server.getRequests(LOCK).get(0).body).getAsJsonObject().has("meetingReservationId"));
        assertEquals(activity.getString(R.string.oa_meeting_room_specification, 8), text(R.id.tv_room_specification));

        // The re-stubbed answer ends at 08:30, so the editor's new end time can only come from
        // this second answer.
        rule.server.put(LOCK, lock + (day + 8 * HOUR + HOUR / 2) + "}}");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Now that a room is locked, the start row opens the room time popup instead of the date
        // picker panel.
        activity.findViewById(R.id.ll_start_time).performClick();
        // Slot 0 is still checked from the first lock. Clicking slot 1 extends the range to
        // 08:00-08:30, matching the endTimestamp asserted below.
        lockSlots(0, 1);
        idleUntil(() -> activity.endTime == day + 8 * HOUR + HOUR / 2);
        JsonObject retimed = JsonParser.parseString(rule.server.getRequests(LOCK).get(1).body).getAsJsonObject();
        // The second lock reuses reservation id 7 from the first answer, so the existing lock is
        // moved rather than a second one taken.
        assertEquals(7, retimed.get("meetingReservationId").getAsLong());
        assertEquals(day + 8 * HOUR + HOUR / 2, retimed.get("endTimestamp").getAsLong());

        // Leaving the editor releases lock 7 and closes the screen without submitting.
        activity.onBackPressed();
        idleUntil(() -> !rule.server.getRequests("/officeauto/meeting/abandonMeetingReservationLockTime").isEmpty());
        assertEquals(7, JsonParser.parseString(rule.server.getRequests("/officeauto/meeting/abandonMeetingReservationLockTime").get(0).body)
                .getAsJsonObject().get("meetingReservationId").getAsLong());
        idleUntil(activity::isFinishing);
        assertTrue(rule.server.getRequests(SUBMIT).isEmpty());
    }

    @Test
    public void createsAMeetingAtAnAddressFromTheRoute() {
        // Only the current user (21) clashes, so the conflict tip should report one person.
        conflicts = "{\"errorCode\":200,\"response\":{\"conflictMemberDTOS\":[{\"detailId\":21}]}}";
        rule.server.put(SUBMIT, "{\"errorCode\":200,\"response\":{\"id\":9}}");
        assertTrue(Router.open(new Route.Builder(host).path("meeting-reservation/create").build()));
        start();
        idleUntil(() -> "Me".equals(text(R.id.tv_meeting_convener)));
        // With no attendees added, the current user alone names the attendee and participant
        // titles.
        assertEquals("Me", text(R.id.tv_attendee_title));
        assertEquals("Me", text(R.id.tv_meeting_people_title));

        ((EditText) activity.findViewById(R.id.et_oa_meeting_edit)).setText("Weekly");
        pickTime(R.id.ll_start_time, 1);
        pickTime(R.id.ll_end_time, 2);
        // The tip becomes visible only after the CONFLICTS answer for the chosen times arrives.
        idleUntil(() -> activity.findViewById(R.id.tv_attendee_conflict_tip).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.oa_meeting_conflit_info_with_count, 1), text(R.id.tv_attendee_conflict_tip));
        // Picking a typed address means done submits straight away, without the no-place sheet.
        activity.findViewById(R.id.mrb_meeting_address).performClick();
        ((EditText) activity.findViewById(R.id.et_meeting_location)).setText("Hall B");
        activity.findViewById(R.id.btn_done).performClick();

        JsonObject body = submitted();
        assertEquals("Weekly", body.get("subject").getAsString());
        assertEquals("Hall B", body.get("address").getAsString());
        assertEquals(21, body.getAsJsonArray("meetingInvitations").get(0).getAsJsonObject().get("sourceId").getAsLong());
        assertEquals(21, body.get("sponsorDetailId").getAsLong());
        // The submitted start is whatever the editor holds as startTime, which pickTime set from
        // tomorrow's date.
        assertEquals(activity.startTime, body.get("beginTimestamp").getAsLong());
        assertTrue(activity.endTime > activity.startTime);
        // After a successful submit the editor finishes and opens the detail screen of the new
        // meeting.
        idleUntil(activity::isFinishing);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OAMeetingDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aTemplatesRoomTakesItsTimeFromTheRoomPopupAndItsAttendeesFromThePanel() {
        // Start of the day after tomorrow. Only the lock answer below uses it, so the editor's
        // times can only come from that answer.
        long day = MeetingDateUtils.getOneDayMinTimes(System.currentTimeMillis() + 2 * 24 * HOUR);
        // The ARCHIVE lookup fails (500), so the convener and current user must come from the
        // template's answer.
        contactSet = true;
        rule.server.put(ARCHIVE, "{\"errorCode\":500}");
        // The template supplies room 3, subject "Plan" and two invitations, the current user and
        // Bo.
        rule.server.put(TEMPLATE, "{\"errorCode\":200,\"response\":{\"meetingRoomId\":3,\"meetingRoomName\":\"Room 3\",\"subject\":\"Plan\","
                + "\"invitations\":[{\"sourceId\":21,\"sourceName\":\"Me\"},{\"sourceId\":22,\"sourceName\":\"Bo\"}],"
                + "\"manager\":{\"sourceId\":21,\"sourceName\":\"Me\"},\"currentUser\":{\"sourceId\":21,\"sourceName\":\"Me\"},"
                + "\"meetingConveneUser\":{\"sourceId\":21,\"sourceName\":\"Me\"}}}");
        rule.server.put("/officeauto/meeting/getMeetingRoomDetailInfo", "{\"errorCode\":200,\"response\":{\"openBeginTime\":" + 8 * HOUR
                + ",\"openEndTime\":" + 18 * HOUR + "}}");
        // The lock answer spans 08:00-08:15 on day.
        rule.server.put("/officeauto/meeting/meetingReservationLockTime", "{\"errorCode\":200,\"response\":{\"id\":7,\"expectBeginTimestamp\":"
                + (day + 8 * HOUR) + ",\"expectEndTimestamp\":" + (day + 8 * HOUR + HOUR / 4) + "}}");
        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.CREATE_MEETING);
        // Organization 5 and template 4 go into the parameter. The submitted organizationId is
        // checked against 5 at the end.
        parameter.setOrganizationId(5L);
        parameter.setTemplateId(4L);
        OAMeetingEditActivity.actionActivity(host, parameter);
        start();
        // The room name shows once the template answer has been applied.
        idleUntil(() -> "Room 3".equals(text(R.id.tv_oa_meeting_room_name)));
        assertEquals("Me", text(R.id.tv_attendee_title));
        // The count shows 2 for the template's two invitations.
        assertEquals(activity.getString(R.string.oa_meeting_member_with_count_subfix, 2), text(R.id.tv_attendee_count));

        activity.findViewById(R.id.ll_select_attendee).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup rows = panel.findViewById(R.id.ll_oa_meeting_attendee_list);
        ((CheckBox) rows.getChildAt(1)).setChecked(false);
        panel.findViewById(R.id.btn_oa_meeting_attendee_done).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, activity.attendees.size());
        // With one attendee left, the count label is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_attendee_count).getVisibility());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The template set a room, so the start row opens the room time popup.
        activity.findViewById(R.id.ll_start_time).performClick();
        // Tomorrow's slots: today's may all have passed.
        idleUntil(() -> activity.roomTimeSelectPopupWindow.dateContent.getChildCount() > 1);
        activity.roomTimeSelectPopupWindow.dateContent.getChildAt(1).performClick();
        idleUntil(() -> !activity.roomTimeSelectPopupWindow.timeAdapter.getData().isEmpty());
        activity.roomTimeSelectPopupWindow.timeAdapter.getOnItemClickListener()
                .onItemClick(activity.roomTimeSelectPopupWindow.timeAdapter, activity.roomTimeSelectPopupWindow.recyclerView, 0);
        activity.roomTimeSelectPopupWindow.confirmBtn.performClick();
        // startTime is taken from the lock answer's expectBeginTimestamp on day, not from the date
        // of the row clicked.
        idleUntil(() -> activity.startTime == day + 8 * HOUR);
        assertEquals(day + 8 * HOUR + HOUR / 4, activity.endTime);

        activity.findViewById(R.id.btn_done).performClick();
        JsonObject body = submitted();
        // Room 3 from the template, organization 5 from the parameter, and the one attendee still
        // checked.
        assertEquals(3, body.get("meetingRoomId").getAsLong());
        assertEquals(5, body.get("organizationId").getAsLong());
        assertEquals(1, body.getAsJsonArray("meetingInvitations").size());
    }

    @Test
    public void theNoPlaceSheetSubmitsTheSubjectAsEditedAfterItFirstShowed() {
        rule.server.put(SUBMIT, "{\"errorCode\":200,\"response\":{\"id\":9}}");
        assertTrue(Router.open(new Route.Builder(host).path("meeting-reservation/create").build()));
        start();
        idleUntil(() -> "Me".equals(text(R.id.tv_meeting_convener)));
        ((EditText) activity.findViewById(R.id.et_oa_meeting_edit)).setText("Weekly");
        pickTime(R.id.ll_start_time, 1);
        pickTime(R.id.ll_end_time, 2);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // With neither a room nor an address chosen, done shows a sheet instead of submitting;
        // cancel closes it.
        activity.findViewById(R.id.btn_done).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        sheet.findViewById(R.id.tv_cancel).performClick();

        ((EditText) activity.findViewById(R.id.et_oa_meeting_edit)).setText("Monthly");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(R.id.btn_done).performClick();
        // The second done shows the sheet again, and it now carries the unselected-room tip.
        assertTrue(dialogTexts().contains(activity.getString(R.string.oa_meeting_unselected_room_tip)));
        ((ViewGroup) sheet.findViewById(R.id.layout_items)).getChildAt(1).performClick();
        assertEquals("Monthly", submitted().get("subject").getAsString());
    }

    @Test
    public void editsAMeetingAndShowsTheServersConflict() {
        // Registers so onEvent records the MeetingRoomStatusEvent the editor posts.
        EventBus.getDefault().register(this);
        // The reservation starts an hour from now and ends two hours from now, so its times are
        // still in the future.
        rule.server.put(DETAIL, "{\"errorCode\":200,\"response\":{\"id\":9,\"subject\":\"Review\",\"expectBeginTimestamp\":" + (System.currentTimeMillis() + HOUR)
                + ",\"expectEndTimestamp\":" + (System.currentTimeMillis() + 2 * HOUR) + ",\"meetingInvitationDTOS\":[{\"sourceId\":21,\"sourceName\":\"Me\"}],"
                + "\"manager\":{\"sourceId\":21,\"sourceName\":\"Me\"},\"meetingSponsorDetailId\":21,\"meetingSponsorName\":\"Me\",\"address\":\"Hall B\"}}");
        // The submit fails with code 100008; its errorDescription text is what the dialog is
        // expected to show.
        rule.server.put(SUBMIT, "{\"errorCode\":100008,\"errorDescription\":\"Room 3 is taken\"}");
        OAMeetingEditParameter parameter = new OAMeetingEditParameter(OAMeetingEditParameter.EDIT_MEETING);
        parameter.setMeetingId(9L);
        OAMeetingEditActivity.actionActivity(host, parameter);
        start();
        // The reservation and the archive's current user come in two answers; without the user, saving asks first.
        idleUntil(() -> "Review".equals(text(R.id.et_oa_meeting_edit)) && activity.currentUser != null);
        // Editing mode shows the edit title and fills the fields from the DETAIL answer.
        assertEquals(activity.getString(R.string.edit_meeting), text(R.id.tv_title));
        assertEquals("Hall B", text(R.id.et_meeting_location));

        activity.findViewById(R.id.btn_done).performClick();
        // Saving an edit sends the existing reservation id 9.
        assertEquals(9, submitted().get("meetingReservationId").getAsLong());
        idleUntil(() -> dialogTexts().contains("Room 3 is taken"));
        // Exactly one status event reaches onEvent after the failed submit.
        assertEquals(1, events.size());
        // The error keeps the editor open so the user can change the meeting.
        assertFalse(activity.isFinishing());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void asksForTheSubjectBeforeSaving() {
        assertTrue(Router.open(new Route.Builder(host).path("meeting-reservation/create").build()));
        start();
        idleUntil(() -> "Me".equals(text(R.id.tv_meeting_convener)));
        // With an empty subject, done stops at a tip before any request is sent, so no room, time
        // or attendee checks are needed here.
        activity.findViewById(R.id.btn_done).performClick();
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.oa_meeting_subject_empty_tip)));
        assertTrue(rule.server.getRequests(SUBMIT).isEmpty());
    }
}
