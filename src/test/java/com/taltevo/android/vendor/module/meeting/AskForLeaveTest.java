/*
 * Shows AskForLeavePopup through XPopup before each test, with two leave types, and confirms it
 * against ServerRule's fake server on the askForLeave path. Between @Before and @After the test
 * object listens on the default EventBus for MeetingStatusEvent. A successful request carries the
 * reservation id, the checked type and a reason, posts an event and closes the popup. The reply
 * code for an ended meeting brings up a notice dialog whose negative button posts an event and
 * closes the popup. Any other refusal shows its description and leaves the popup open with no
 * event.
 */
package com.taltevo.android.vendor.module.meeting;

import static com.taltevo.android.testing.Screens.dialogTexts;
import static com.taltevo.android.testing.Screens.shownTexts;
import static com.taltevo.android.testing.ServerRule.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.testing.ServerRule;
import com.taltevo.android.vendor.module.meeting.bean.MeetingStatusEvent;
import com.taltevo.android.vendor.module.meeting.dialog.AskForLeavePopup;
import com.taltevo.officeauto.rest.meeting.MeetingLeaveTypeDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * JUnit makes a fresh instance for each test, so popup and events start new every time.
 */
@RunWith(RobolectricTestRunner.class)
public class AskForLeaveTest {
    private static final String ASK = "/officeauto/meeting/askForLeave";

    @Rule
    public ServerRule rule = new ServerRule();

    private final BaseFragmentActivity activity = Robolectric.setupActivity(BaseFragmentActivity.class);
    /**
     * Filled by onMeetingStatus while this object is registered.
     */
    private final List<MeetingStatusEvent> events = new ArrayList<>();
    private AskForLeavePopup popup;

    @Subscribe
    public void onMeetingStatus(MeetingStatusEvent event) {
        events.add(event);
    }

    @Before
    public void show() {
        EventBus.getDefault().register(this);
        // The second id, 9, is what the request is expected to send as meetingReservationId. No
        // type is tapped in any test, yet the first type, Sick with type 1, is what gets sent.
        popup = new AskForLeavePopup(activity, 5L, 9L, Arrays.asList(leaveType("Sick", 1), leaveType("Trip", 2)));
        new XPopup.Builder(activity).asCustom(popup).show();
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds a leave type with a name and a type narrowed to byte.
     */
    private static MeetingLeaveTypeDTO leaveType(String name, int type) {
        MeetingLeaveTypeDTO dto = new MeetingLeaveTypeDTO();
        dto.setName(name);
        dto.setLeaveType((byte) type);
        return dto;
    }

    /**
     * Presses confirm, waits for the first request on the path and returns its parsed body. Each
     * test confirms only once.
     */
    private JsonObject ask() {
        popup.findViewById(R.id.btn_confirm).performClick();
        idleUntil(() -> !rule.server.getRequests(ASK).isEmpty());
        return JsonParser.parseString(rule.server.getRequests(ASK).get(0).body).getAsJsonObject();
    }

    @Test
    public void asksForLeaveWithTheCheckedReason() {
        ((EditText) popup.findViewById(R.id.edit_text)).setText("Flu");
        JsonObject body = ask();
        assertEquals(9, body.get("meetingReservationId").getAsLong());
        assertEquals(1, body.get("leaveType").getAsInt());
        assertEquals("Sick", body.get("leaveTypeName").getAsString());
        assertEquals("Flu", body.get("reason").getAsString());
        // The event follows the response, so the test waits for it before checking that the popup
        // has closed.
        idleUntil(() -> !events.isEmpty());
        assertFalse(popup.dialog.isShowing());
    }

    @Test
    public void theCheckedTypeIsTheReasonWhenNoneIsWritten() {
        // With no reason written, the checked type's name, "Sick", is sent as the reason.
        assertEquals("Sick", ask().get("reason").getAsString());
    }

    @Test
    public void aMeetingThatHasEndedTakesNoLeave() {
        // The server answers with code 100011, which the test expects to bring up the
        // oa_meeting_has_end notice.
        rule.server.put(ASK, "{\"errorCode\":100011,\"errorDescription\":\"ended\"}");
        ask();
        idleUntil(() -> dialogTexts().contains(activity.getString(R.string.oa_meeting_has_end)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Even though the request was refused, one event is posted and the popup closes.
        assertEquals(1, events.size());
        assertFalse(popup.dialog.isShowing());
    }

    @Test
    public void showsOtherRefusalsOnTopAndStays() {
        rule.server.put(ASK, "{\"errorCode\":100099,\"errorDescription\":\"Leave is closed\"}");
        ask();
        // The refusal text is searched among the activity's shown texts, while the popup stays
        // open and no event is posted.
        idleUntil(() -> shownTexts(activity).contains("Leave is closed"));
        assertTrue(popup.dialog.isShowing());
        assertTrue(events.isEmpty());
    }
}
