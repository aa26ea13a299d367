/*
 * Checks the outer participant screen. It keeps one row per external invitee in
 * layout_participant_list and hands the list back as an OAMeetingAddOuterParticipantConfirmEvent
 * on the default EventBus. openWithAnn starts it with one invitee and request code 100, so row 0
 * is Ann when each test begins. The test instance subscribes itself, and events collects what done
 * posts. Every tap goes through click, which lets a second of main-looper time pass first.
 */
package com.taltevo.android.vendor.module.meeting;

import static com.taltevo.android.testing.Screens.shownTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.taltevo.android.vendor.module.meeting.activity.OAMeetingAddOuterParticipantActivity;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAddOuterParticipantConfirmEvent;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OuterParticipantsTest {
    private final Activity host = Robolectric.setupActivity(Activity.class);
    private final List<OAMeetingAddOuterParticipantConfirmEvent> events = new ArrayList<>();
    private OAMeetingAddOuterParticipantActivity activity;
    /**
     * The direct children of layout_participant_list are the rows, in screen order; indexes shift
     * down when a row above is removed.
     */
    private ViewGroup list;

    @Subscribe
    public void onConfirm(OAMeetingAddOuterParticipantConfirmEvent event) {
        events.add(event);
    }

    @Before
    public void openWithAnn() {
        EventBus.getDefault().register(this);
        MeetingInvitationDTO ann = new MeetingInvitationDTO();
        ann.setSourceName("Ann");
        ann.setPhoneNum("13800000001");
        // Request code 100 is not used by the screen's rows; it only comes back in the confirm
        // event.
        OAMeetingAddOuterParticipantActivity.actionActivity(host, Collections.singletonList(ann), 100);
        activity = Robolectric.buildActivity(OAMeetingAddOuterParticipantActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        list = activity.findViewById(R.id.layout_participant_list);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private View row(int index) {
        return list.getChildAt(index);
    }

    /** Clicks as a user does, a while after the last click (the screen drops a quick second tap). */
    private void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    private void fill(View row, String name, String phone) {
        ((EditText) row.findViewById(R.id.et_name)).setText(name);
        ((EditText) row.findViewById(R.id.et_phone)).setText(phone);
    }

    @Test
    public void addsEditsAndRemovesParticipantsAndHandsThemBack() {
        // The starting invitee fills row 0.
        assertEquals("Ann", ((EditText) row(0).findViewById(R.id.et_name)).getText().toString());
        click(activity.findViewById(R.id.tv_add_participant));
        fill(row(1), "Bo", "13800000002");
        // The second row's title uses index 2, so titles count from 1.
        assertEquals(activity.getString(R.string.oa_meeting_outer_participant_title_with_index, 2),
                ((TextView) row(1).findViewById(R.id.tv_title)).getText().toString());
        click(activity.findViewById(R.id.tv_add_participant));
        fill(row(2), "Cy", "13800000003");
        // Removing Ann leaves Bo and Cy as rows 0 and 1.
        click(row(0).findViewById(R.id.tv_delete));

        click(activity.findViewById(R.id.btn_done));
        // The event echoes request code 100 and lists the remaining rows in order: Bo first, then
        // Cy's number second.
        assertEquals(100, events.get(0).getRequestCode());
        List<MeetingInvitationDTO> people = events.get(0).getMeetingExternalInvitations();
        assertEquals(2, people.size());
        assertEquals("Bo", people.get(0).getSourceName());
        assertEquals("13800000003", people.get(1).getPhoneNum());
        // Done finishes the screen after it posts the event.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRowNeedsANameAndAMobileNumber() {
        click(activity.findViewById(R.id.tv_add_participant));
        // Row 1 gets an empty name and a five-digit number, both of which the screen must refuse.
        fill(row(1), "", "12345");
        click(activity.findViewById(R.id.btn_done));

        assertEquals(View.VISIBLE, row(1).findViewById(R.id.tv_name_error_hint).getVisibility());
        assertEquals(activity.getString(R.string.oa_meeting_outer_participant_phone_format_error),
                ((TextView) row(1).findViewById(R.id.tv_phone_error_hint)).getText().toString());
        // Ann's number passes, so row 0 shows no phone error: errors are shown per row.
        assertEquals(View.GONE, row(0).findViewById(R.id.tv_phone_error_hint).getVisibility());
        assertTrue(shownTexts(activity).contains(activity.getString(R.string.oa_meeting_outer_participant_info_require)));
        // With any row invalid, done posts nothing and the screen stays open, showing the
        // info_require message.
        assertTrue(events.isEmpty());
        assertFalse(activity.isFinishing());
    }
}
