/*
 * Reuses the free room list for a meeting with no time yet. The launcher puts only the
 * organization and an optional meeting id, so the parent's onCreate lists rooms without a time
 * window. A tap opens the time picker popup for that room instead of locking at once. When the
 * popup reports a locked reservation, it is posted on the default EventBus as a
 * MeetingRoomLockingEvent and the screen finishes. The screen is started with startActivity, so no
 * activity result comes back and only event subscribers learn of the lock.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.vendor.module.meeting.bean.MeetingRoomLockingEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomSelectParameter;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingRoomTimeSelectParameter;
import com.taltevo.android.vendor.module.meeting.view.OAMeetingRoomTimeSelectPopupWindow;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;

import org.greenrobot.eventbus.EventBus;

/**
 * The meeting rooms of the organization, for a meeting with no time yet: tapping one opens its time picker, and
 * once a time is locked the server's reservation that holds the lock goes to the meeting editor as a room locking
 * event.
 */
public class OAMeetingUpdateRoomActivity extends OAMeetingFreeRoomActivity {
    public static void actionActivity(Activity activity, OAMeetingRoomSelectParameter parameter) {
        Intent intent = new Intent(activity, OAMeetingUpdateRoomActivity.class);
        // These literal keys must match the parent's private key constants, and a null
        // organization becomes 0. No times are put, so the parent reads both times as 0.
        intent.putExtra("organizationId", parameter.getOrganizationId() == null ? 0 : parameter.getOrganizationId());
        if (parameter.getSourceMeetingId() != null) {
            // The id is put only when non-null, so the parent's hasExtra check keeps a missing one
            // as null.
            intent.putExtra("meetingReservationId", parameter.getSourceMeetingId());
        }
        activity.startActivity(intent);
    }

    @Override
    protected void onRoomPicked(MeetingRoomDetailInfoDTO room) {
        OAMeetingRoomTimeSelectParameter parameter = new OAMeetingRoomTimeSelectParameter();
        parameter.setMeetingRoomId(room.getId());
        parameter.setMeetingRoomName(room.getName());
        parameter.setOrganizationId(organizationId);
        parameter.setMeetingReservationId(reservationId);
        // Zero start and end tell the popup that no time was picked before.
        parameter.setStartTimes(0L);
        parameter.setEndTimes(0L);
        OAMeetingRoomTimeSelectPopupWindow popupWindow = new OAMeetingRoomTimeSelectPopupWindow(this);
        popupWindow.setOnSelectTimesListener(new OAMeetingRoomTimeSelectPopupWindow.OnSelectTimesListener() {
            @Override
            public void onSelectTimes(MeetingReservationDetailDTO reservationDetailDTO) {
                // The event is posted before finish, so subscribers registered at that moment
                // receive the reservation.
                EventBus.getDefault().post(new MeetingRoomLockingEvent(reservationDetailDTO));
                finish();
            }

            @Override
            public void onTimesSelected(long startTime, long endTime) {
            }

            @Override
            public void onUnreservedRoomSelected() {
            }
        });
        popupWindow.setData(parameter);
        popupWindow.show();
    }
}
