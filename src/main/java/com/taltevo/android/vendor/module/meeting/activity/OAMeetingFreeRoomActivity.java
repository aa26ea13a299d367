/*
 * Lists the meeting rooms of an organization and lets the user lock one for the meeting's time.
 * onCreate reads the organization, the times and an optional reservation from the intent and sends
 * a room list request. The list answer fills rooms and the adapter in the same order, so a tapped
 * position indexes both. A tap goes through onRoomPicked, which here sends a lock request, and the
 * lock answer returns the reservation as JSON with RESULT_OK and finishes. Both answers arrive in
 * one onRestComplete and are told apart by response type, while subclasses reuse the list and the
 * protected fields and replace only onRoomPicked.
 */
package com.taltevo.android.vendor.module.meeting.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.taltevo.android.app.StringFog;
import com.taltevo.android.base.BaseFragmentActivity;
import com.taltevo.android.utils.manager.ToastManager;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationDetailDTO;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingReservationLockTimeCommand;
import com.taltevo.officeauto.rest.meeting.room.ListMeetingRoomsCommand;
import com.taltevo.officeauto.rest.meeting.room.MeetingRoomDetailInfoDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListMeetingRoomsRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListMeetingRoomsRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingMeetingReservationLockTimeRestResponse;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingReservationLockTimeRequest;
import com.taltevo.rest.RestResponseBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The meeting rooms free at the meeting's time: tapping one locks it for that time and hands the reservation
 * that holds the lock back to the meeting editor.
 */
public class OAMeetingFreeRoomActivity extends BaseFragmentActivity implements RestCallback {
    private static final String KEY_ORGANIZATION_ID = "organizationId";
    private static final String KEY_START_TIME = "startTime";
    private static final String KEY_END_TIME = "endTime";
    /**
     * Whether this key is present matters, since onCreate uses hasExtra to tell "no reservation"
     * from any id.
     */
    private static final String KEY_RESERVATION_ID = "meetingReservationId";

    protected long organizationId;
    /**
     * Null when the launcher put no reservation id; it is passed as is to both the list command
     * and the lock command.
     */
    protected Long reservationId;
    /**
     * Holds 0 when no time was given, and the list is then requested without a time window.
     */
    private long startTime;
    private long endTime;
    /**
     * Mirrors the adapter rows index for index, and is cleared and refilled on every list answer.
     */
    private final List<MeetingRoomDetailInfoDTO> rooms = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    /**
     * The reservation extra is put only when it is non-null, so onCreate can keep null apart from
     * a real id. The result comes back to the caller's onActivityResult with requestCode.
     */
    public static void actionActivityResult(Activity activity, long organizationId, long startTime, long endTime,
            Long reservationId, boolean isCreateMode, int requestCode) {
        Intent intent = new Intent(activity, OAMeetingFreeRoomActivity.class);
        intent.putExtra(KEY_ORGANIZATION_ID, organizationId);
        intent.putExtra(KEY_START_TIME, startTime);
        intent.putExtra(KEY_END_TIME, endTime);
        if (reservationId != null) {
            intent.putExtra(KEY_RESERVATION_ID, reservationId);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // The position indexes rooms directly, because the rows were added in the same order as
        // rooms.
        listView.setOnItemClickListener((parent, view, position, id) -> onRoomPicked(rooms.get(position)));
        setContentView(listView);
        setTitle(R.string.oa_meeting_room_list_title);

        Intent intent = getIntent();
        organizationId = intent.getLongExtra(KEY_ORGANIZATION_ID, 0);
        startTime = intent.getLongExtra(KEY_START_TIME, 0);
        endTime = intent.getLongExtra(KEY_END_TIME, 0);
        // The hasExtra check keeps a missing reservation as null instead of reading it as 0.
        reservationId = intent.hasExtra(KEY_RESERVATION_ID) ? intent.getLongExtra(KEY_RESERVATION_ID, 0) : null;

        ListMeetingRoomsCommand command = new ListMeetingRoomsCommand();
        command.setOrganizationId(organizationId);
        // The window and the reservation are sent only when both times are positive; with start 0,
        // the rooms are listed with no time filter and no reservation.
        if (startTime > 0 && endTime > 0) {
            command.setBeginTimestamp(startTime);
            command.setEndTimestamp(endTime);
            command.setMeetingReservationId(reservationId);
        }
        ListMeetingRoomsRequest request = new ListMeetingRoomsRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    /** Locks the picked room for the meeting's time. */
    protected void onRoomPicked(MeetingRoomDetailInfoDTO room) {
        MeetingReservationLockTimeCommand command = new MeetingReservationLockTimeCommand();
        command.setOrganizationId(organizationId);
        command.setMeetingRoomId(room.getId());
        // The lock uses the same start and end times that filtered the list.
        command.setBeginTimestamp(startTime);
        command.setEndTimestamp(endTime);
        command.setMeetingReservationId(reservationId);
        MeetingReservationLockTimeRequest request = new MeetingReservationLockTimeRequest(this, command);
        request.setRestCallback(this);
        executeRequest(request.call());
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        if (response instanceof MeetingListMeetingRoomsRestResponse) {
            // The list is cleared before the null checks, so an empty or null answer empties the
            // screen.
            rooms.clear();
            if (((MeetingListMeetingRoomsRestResponse) response).getResponse() != null
                    && ((MeetingListMeetingRoomsRestResponse) response).getResponse().getMeetingRoomDTOs() != null) {
                rooms.addAll(((MeetingListMeetingRoomsRestResponse) response).getResponse().getMeetingRoomDTOs());
            }
            // The rows are rebuilt from rooms so that positions stay aligned with it.
            adapter.clear();
            for (MeetingRoomDetailInfoDTO room : rooms) {
                // Each row is the room name, two spaces, then the specification string formatted
                // with the seat count, and a null count is shown as 0.
                adapter.add(room.getName() + "  " + getString(R.string.oa_meeting_room_specification,
                        room.getSeatCount() == null ? 0 : room.getSeatCount()));
            }
        } else if (response instanceof MeetingMeetingReservationLockTimeRestResponse) {
            MeetingReservationDetailDTO reservation = ((MeetingMeetingReservationLockTimeRestResponse) response).getResponse();
            // When the reservation is null, no result is set and the screen stays open.
            if (reservation != null) {
                Intent data = new Intent();
                // The reservation travels to the caller as a JSON string made by GsonHelper, which
                // the caller must parse back.
                data.putExtra(StringFog.decrypt(""), GsonHelper.toJson(reservation));
                setResult(RESULT_OK, data);
                finish();
            }
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // Errors from either request are shown as a toast, and the list is left as it was.
        ToastManager.show(this, errDesc);
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
