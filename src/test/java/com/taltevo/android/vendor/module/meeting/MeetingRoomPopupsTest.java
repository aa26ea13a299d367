/*
 * Robolectric tests of the meeting room popups, each shown over a plain BaseFragmentActivity with
 * a stub server: the slot picker, the month calendar, the room notice and the booked-cell card.
 * openTimePicker stubs the room detail and lock answers, then opens the slot picker for room 3
 * with 10:00-11:00 already chosen. Tests tap slots through the adapter's listener and check the
 * lock request the server recorded, plus what reaches the OnSelectTimesListener. The other popups
 * are checked through their views, their dismiss callbacks and the activity window's alpha.
 */
package com.taltevo.android.vendor.module.meeting;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.base.FragmentLaunch;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomCheck;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomTimeSelectParameter;
import com.taltevo.android.vendor.module.meeting.utils.MeetingDateUtils;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomDatePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomLockedPopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomNoticePopupWindow;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomTimeSelectPopupWindow;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeetingRoomPopupsTest {
    private static final String ROOM_DETAIL = "/officeauto/meeting/getMeetingRoomDetailInfo";
    private static final String LOCK = "/officeauto/meeting/meetingReservationLockTime";
    /**
     * The endpoint the booked-cell card asks for the meeting that holds a cell.
     */
    private static final String CELL = "/officeauto/meeting/getMeetingReservationSimpleInfoByTimeUnit";
    private static final long HOUR = 3600000L;

    @Rule
    public ServerRule rule = new ServerRule();

    private final BaseFragmentActivity activity = Robolectric.setupActivity(BaseFragmentActivity.class);
    /**
     * Start of the day two days ahead, so every slot of that day is still in the future.
     */
    private final long day = MeetingDateUtils.getOneDayMinTimes(System.currentTimeMillis() + 2 * 24 * HOUR);
    /**
     * Start and end pairs that the picker reports through onTimesSelected after a lock succeeds.
     */
    private final List<long[]> locked = new ArrayList<>();

    /** Opens the time picker of room 3 with 10:00-11:00 picked before; 9:00-9:30 of that day is booked. */
    private OAMeetingRoomTimeSelectPopupWindow openTimePicker() {
        // Open from 8 to 18 hours after the day start; the only booking, 09:00-09:30, is listed
        // under that same day.
        rule.server.put(ROOM_DETAIL, "{\"errorCode\":200,\"response\":{\"openBeginTime\":" + 8 * HOUR + ",\"openEndTime\":" + 18 * HOUR
                + ",\"meetingRoomReservationDTOs\":[{\"meetingDate\":" + day + ",\"reservationTimeDTOS\":[{\"beginTime\":" + 9 * HOUR
                + ",\"endTime\":" + (9 * HOUR + HOUR / 2) + "}]}]}}");
        // The lock answer deliberately returns times (100, 200) unlike any request, so the tests
        // can tell that the listener gets the answer's times.
        rule.server.put(LOCK, "{\"errorCode\":200,\"response\":{\"id\":7,\"expectBeginTimestamp\":100,\"expectEndTimestamp\":200}}");
        OAMeetingRoomTimeSelectPopupWindow popup = new OAMeetingRoomTimeSelectPopupWindow(activity);
        popup.setOnSelectTimesListener(new OAMeetingRoomTimeSelectPopupWindow.OnSelectTimesListener() {
            @Override
            public void onTimesSelected(long startTime, long endTime) {
                locked.add(new long[]{startTime, endTime});
            }

            @Override
            public void onUnreservedRoomSelected() {
            }
        });
        OAMeetingRoomTimeSelectParameter parameter = new OAMeetingRoomTimeSelectParameter();
        parameter.setMeetingRoomId(3L);
        parameter.setMeetingRoomName("Room 3");
        parameter.setOrganizationId(5L);
        // The picker opens with 10:00-11:00 checked, which is slots 8-11 when each slot is fifteen
        // minutes from 08:00.
        parameter.setStartTimes(day + 10 * HOUR);
        parameter.setEndTimes(day + 11 * HOUR);
        popup.setData(parameter);
        popup.show();
        // Slots load asynchronously after show(), so tests start only once they are present.
        idleUntil(() -> !popup.timeAdapter.getData().isEmpty());
        return popup;
    }

    private JsonObject lockBody() {
        idleUntil(() -> !rule.server.getRequests(LOCK).isEmpty());
        return JsonParser.parseString(rule.server.getRequests(LOCK).get(0).body).getAsJsonObject();
    }

    @Test
    public void picksTheRoomsSlotsAndLocksThem() {
        OAMeetingRoomTimeSelectPopupWindow popup = openTimePicker();
        List<OAMeetingRoomCheck> slots = popup.timeAdapter.getData();
        // Ten open hours in quarter hours: 10 × 4 = 40 slots. Slot i starts at 08:00 plus 15·i
        // minutes.
        assertEquals(40, slots.size());
        // Slots 4 and 5 are 09:00-09:15 and 09:15-09:30, inside the booking; slot 6 starts at
        // 09:30, where the booking ends.
        assertTrue(slots.get(4).isConflict() && slots.get(5).isConflict() && !slots.get(6).isConflict());
        assertEquals("09:00" + StringFog.decrypt("JA==") + "09:15" + activity.getString(R.string.oa_meeting_room_be_occupied), slots.get(4).getTitle());
        for (int i = 0; i < slots.size(); i++) {
            // Only the four preselected slots, 10:00 to 11:00, start out checked.
            assertEquals(i >= 8 && i <= 11, slots.get(i).isChecked());
        }

        popup.confirmBtn.performClick();
        JsonObject body = lockBody();
        assertEquals(3, body.get("meetingRoomId").getAsLong());
        // Confirming with nothing changed locks exactly the preselected range.
        assertEquals(day + 10 * HOUR, body.get("beginTimestamp").getAsLong());
        assertEquals(day + 11 * HOUR, body.get("endTimestamp").getAsLong());
        idleUntil(() -> !locked.isEmpty());
        // The listener receives the times from the lock answer, not the times requested.
        assertEquals(100, locked.get(0)[0]);
        assertEquals(200, locked.get(0)[1]);
        assertFalse(popup.isShowing());
    }

    @Test
    public void warnsOfATakenSlotAndLocksOnlyWhenConfirmed() {
        OAMeetingRoomTimeSelectPopupWindow popup = openTimePicker();
        // Tapping booked slot 4 (09:00) adds it to the checked range.
        popup.timeAdapter.getOnItemClickListener().onItemClick(popup.timeAdapter, popup.recyclerView, 4);
        popup.confirmBtn.performClick();
        // A checked booked slot brings up a warning dialog; nothing is locked until the user
        // confirms.
        assertTrue(dialogTexts().contains(activity.getString(R.string.oa_meeting_room_unavailable_msg)));
        assertTrue(rule.server.getRequests(LOCK).isEmpty());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JsonObject body = lockBody();
        // The lock runs from the tapped 09:00 slot to the end of slot 11.
        assertEquals(day + 9 * HOUR, body.get("beginTimestamp").getAsLong());
        assertEquals(day + 11 * HOUR, body.get("endTimestamp").getAsLong());
    }

    @Test
    public void nothingPickedIsNotLocked() {
        OAMeetingRoomTimeSelectPopupWindow popup = openTimePicker();
        // Tapping the four checked slots unchecks them all.
        for (int i = 8; i <= 11; i++) {
            popup.timeAdapter.getOnItemClickListener().onItemClick(popup.timeAdapter, popup.recyclerView, i);
        }
        popup.confirmBtn.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With nothing checked, confirm sends no lock and leaves the picker open.
        assertTrue(rule.server.getRequests(LOCK).isEmpty());
        assertTrue(popup.isShowing());
    }

    @Test
    public void picksADayOrTodayOnTheMonthCalendar() {
        Calendar today = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        max.add(Calendar.DAY_OF_MONTH, 60);
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DAY_OF_MONTH, 3);
        ViewGroup parent = activity.findViewById(android.R.id.content);
        OAMeetingRoomDatePopupWindow popup = new OAMeetingRoomDatePopupWindow(activity, parent, today, max, today, later);
        List<Calendar> reported = new ArrayList<>();
        // Collects the selected Calendar each time the popup reports a dismissal.
        popup.setOnDismissListener((current, selected) -> reported.add(selected));
        popup.showAsDropDown(parent);
        assertEquals(View.VISIBLE, popup.todayView.getVisibility());

        popup.todayView.performClick();
        assertFalse(popup.isShowing());
        // Only the day of the year is compared, so the reported calendar's time of day does not
        // matter.
        assertEquals(today.get(Calendar.DAY_OF_YEAR), reported.get(0).get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void showsTheRoomNoticeAndUndimsOnClose() {
        MeetingRoomDetailInfoDTO room = new MeetingRoomDetailInfoDTO();
        room.setName("Room 3");
        room.setBulletin("Bring your own pens");
        ViewGroup parent = activity.findViewById(android.R.id.content);
        OAMeetingRoomNoticePopupWindow popup = new OAMeetingRoomNoticePopupWindow(activity, parent, room);
        popup.show();
        assertEquals("Bring your own pens", popup.noticeText.getText().toString());
        // Showing the notice dims the activity window to half alpha; closing it restores full
        // alpha.
        assertEquals(0.5f, activity.getWindow().getAttributes().alpha, 0);

        popup.closeIcon.performClick();
        assertFalse(popup.isShowing());
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0);
    }

    @Test
    public void showsWhoHoldsACellAndOpensTheirCard() {
        // The cell's meeting: subject, time and sponsor, with sponsor user 11.
        rule.server.put(CELL, "{\"errorCode\":200,\"response\":{\"subject\":\"Budget\",\"meetingDate\":" + day + ",\"expectBeginTime\":"
                + 9 * HOUR + ",\"expectEndTime\":" + 10 * HOUR + ",\"sponsorName\":\"Ann\",\"showStatus\":\"Booked\",\"status\":5,\"sponsorUserId\":11}}");
        OAMeetingRoomLockedPopupWindow popup = new OAMeetingRoomLockedPopupWindow(activity, (FrameLayout) activity.findViewById(android.R.id.content),
                day, 9 * HOUR, 10 * HOUR, 5, 3);
        popup.show();
        idleUntil(() -> "Budget".contentEquals(popup.nameView.getText()));
        JsonObject body = JsonParser.parseString(rule.server.getRequests(CELL).get(0).body).getAsJsonObject();
        assertEquals(3, body.get("meetingRoomId").getAsLong());
        // cellBeginTime is the 9-hour offset passed to the constructor, not an absolute timestamp.
        assertEquals(9 * HOUR, body.get("cellBeginTime").getAsLong());
        assertEquals(MeetingDateUtils.getMeetingRoomPopDate(day, 9 * HOUR, 10 * HOUR), popup.dateView.getText().toString());
        assertEquals(View.VISIBLE, popup.subjectLayout.getVisibility());
        // For a cell with a subject, the subject block is shown and the locked block is hidden.
        assertEquals(View.GONE, popup.lockedLayout.getVisibility());

        // Tapping the sponsor opens their card through FragmentLaunch.
        popup.creator1View.performClick();
        assertEquals(FragmentLaunch.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeCellClosesTheLockedPopupWithItsFlag() {
        // No CELL answer is stubbed here, unlike the previous test.
        OAMeetingRoomLockedPopupWindow popup = new OAMeetingRoomLockedPopupWindow(activity, (FrameLayout) activity.findViewById(android.R.id.content),
                day, 9 * HOUR, 10 * HOUR, 5, 3);
        List<Boolean> flags = new ArrayList<>();
        popup.setOnDismissListener(flags::add);
        popup.show();
        idleUntil(() -> !flags.isEmpty());
        // With no stubbed answer, the popup closes itself and passes true to its dismiss listener,
        // leaving the window undimmed.
        assertTrue(flags.get(0));
        assertEquals(1f, activity.getWindow().getAttributes().alpha, 0);
    }
}
