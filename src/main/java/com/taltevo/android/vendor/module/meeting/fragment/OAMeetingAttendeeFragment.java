/*
 * Builds one checkbox row per attendee from the parameter, then asks the server which listed
 * people have another meeting in the meeting's time and relabels their rows. The rows list is the
 * single source of truth: its order matches the views in the list layout, each row's tag holds its
 * MeetingInvitationDTO, and listed() rebuilds the attendee list from it. conflictIds holds the
 * detail ids from the last conflict response and is read both when labelling rows and when
 * counting at done. Picker results arrive through onActivityResult, which adds rows and runs the
 * conflict request again over the whole list.
 */
package com.taltevo.android.vendor.module.meeting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.taltevo.android.oa.contacts.activity.OAContactsSelectActivity;
import com.taltevo.android.oa.contacts.bean.OAContactsSelectParameter;
import com.taltevo.android.oa.contacts.bean.OAContactsSelected;
import com.taltevo.android.sdk.widget.panel.base.BasePanelFullFragment;
import com.taltevo.android.sdk.widget.panel.base.PanelTitleView;
import com.taltevo.android.vendor.module.meeting.R;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeEvent;
import com.taltevo.android.vendor.module.meeting.bean.OAMeetingAttendeeParameter;
import com.taltevo.android.vendor.module.meeting.utils.ListUtils;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.officeauto.rest.meeting.ConflictMemberDTO;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberCommand;
import com.taltevo.officeauto.rest.meeting.ListConflictMemberResponse;
import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;
import com.taltevo.officeauto.rest.officeauto.meeting.ListConflictMemberRequest;
import com.taltevo.officeauto.rest.officeauto.meeting.MeetingListConflictMemberRestResponse;
import com.taltevo.rest.RestResponseBase;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The panel of a meeting's attendees: each one checked, to be kept or unchecked to be left out, marked when he has
 * another meeting at the meeting's time. Add picks more colleagues in the contact picker, added checked. Done hands
 * the checked ones back, with the request code and how many of them have another meeting.
 */
public class OAMeetingAttendeeFragment extends BasePanelFullFragment implements RestCallback {
    /**
     * The arguments key under which the parameter travels as JSON. newBuilder writes it and
     * parameter() reads it back.
     */
    private static final String KEY_PARAMETER = "attendeeParameter";
    /**
     * Passed to the contact picker and checked in onActivityResult, so the picker's result can be
     * told from other results.
     */
    private static final int REQUEST_PICK_COLLEAGUES = 1;

    /**
     * A cached copy of the parameter, filled lazily from the arguments, so it can be rebuilt from
     * them after the fragment is recreated.
     */
    private OAMeetingAttendeeParameter parameter;
    /**
     * One checkbox per listed attendee, in display order. The list never shrinks: unchecking keeps
     * the row so it can be checked again.
     */
    private final List<CheckBox> rows = new ArrayList<>();
    /**
     * Detail ids from the latest conflict response, matched against each attendee's sourceId.
     */
    private final Set<Long> conflictIds = new HashSet<>();

    public static Builder newBuilder(OAMeetingAttendeeParameter parameter) {
        Bundle arguments = new Bundle();
        // Turns the parameter into JSON, so the panel can be built from its class name and
        // arguments alone.
        arguments.putString(KEY_PARAMETER, GsonHelper.toJson(parameter));
        return new Builder().setPanelClassName(OAMeetingAttendeeFragment.class.getName()).setPanelArguments(arguments);
    }

    private OAMeetingAttendeeParameter parameter() {
        if (parameter == null) {
            // Parses only on the first call. Every later call returns the same object, so changes
            // to it last for the panel's life.
            parameter = GsonHelper.fromJson(requireArguments().getString(KEY_PARAMETER), OAMeetingAttendeeParameter.class);
        }
        return parameter;
    }

    @Override
    public PanelTitleView createTitleView() {
        return new PanelTitleView.Builder(requireActivity()).setTitle(parameter().getTitle()).createTitleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.oa_meeting_attendee_panel;
    }

    @Override
    public void initViews() {
        List<MeetingInvitationDTO> attendees = parameter().getInvitationDTOList();
        // A null invitation list simply starts the panel with no rows.
        if (attendees != null) {
            for (MeetingInvitationDTO attendee : attendees) {
                addRow(attendee);
            }
        }
        // Labels the rows before any conflict answer arrives, so names show without marks until
        // then.
        updateRows();
        findViewById(R.id.btn_oa_meeting_attendee_add).setOnClickListener(v -> pickColleagues());
        findViewById(R.id.btn_oa_meeting_attendee_done).setOnClickListener(v -> done());
        // Runs last so the request carries the rows just added.
        requestConflicts();
    }

    private void addRow(MeetingInvitationDTO attendee) {
        CheckBox row = new CheckBox(getContext());
        // New rows start checked, so an attendee is kept unless the user unchecks him.
        row.setChecked(true);
        // The tag carries the attendee, so later steps can read him back from the row.
        row.setTag(attendee);
        ((LinearLayout) findViewById(R.id.ll_oa_meeting_attendee_list)).addView(row);
        rows.add(row);
    }

    private List<MeetingInvitationDTO> listed() {
        List<MeetingInvitationDTO> listed = new ArrayList<>();
        for (CheckBox row : rows) {
            listed.add((MeetingInvitationDTO) row.getTag());
        }
        return listed;
    }

    private void requestConflicts() {
        // Skipped when the panel is not asked to show conflicts, when either time is not above
        // zero, or when there are no rows. In those cases conflictIds stays as it was.
        if (parameter().isShowConflict() && parameter().getStartTimes() > 0 && parameter().getEndTimes() > 0 && !rows.isEmpty()) {
            ListConflictMemberCommand command = new ListConflictMemberCommand();
            command.setStartTime(parameter().getStartTimes());
            command.setEndTime(parameter().getEndTimes());
            command.setMeetingReservationId(parameter().getMeetingReservationId());
            // Sends every listed person, checked or not, so an unchecked row still gets its mark.
            command.setDetailIds(ListUtils.getMeetingInvitationIds(listed()));
            ListConflictMemberRequest request = new ListConflictMemberRequest(getContext(), command);
            request.setRestCallback(this);
            executeRequest(request.call());
        }
    }

    private void pickColleagues() {
        OAContactsSelectParameter picker = new OAContactsSelectParameter();
        // A null organization id is sent as 0.
        picker.setOrganizationId(parameter().getOrganizationId() == null ? 0 : parameter().getOrganizationId());
        picker.setMode(1);
        // Sets no practical cap on how many colleagues can be picked at once.
        picker.setMaxSelectNum(Integer.MAX_VALUE);
        picker.setRequestCode(REQUEST_PICK_COLLEAGUES);
        OAContactsSelectActivity.actionActivityForResult(this, picker);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_COLLEAGUES && resultCode == Activity.RESULT_OK) {
            // The picked colleagues are read from a static list in the contacts module's
            // ListUtils, not from the Intent.
            for (OAContactsSelected selected : com.taltevo.android.oa.contacts.utils.ListUtils.selectedStaticList) {
                MeetingInvitationDTO colleague = ListUtils.transMeetingInvitationDTO(selected);
                // listed() is rebuilt on each pass, so a person already shown, or picked twice in
                // one result, is added only once. For example, with rows A and B, picking B and C
                // adds only C. Selections without contact info convert to null and are skipped.
                if (colleague != null && ListUtils.indexOf(colleague, listed()) < 0) {
                    addRow(colleague);
                }
            }
            // All rows are relabelled, because new ones carry no mark yet, and the conflict
            // request then runs again over the grown list.
            updateRows();
            requestConflicts();
        }
    }

    private void updateRows() {
        for (CheckBox row : rows) {
            MeetingInvitationDTO attendee = (MeetingInvitationDTO) row.getTag();
            // The conflict label is appended after a space when the attendee's sourceId is among
            // conflictIds; otherwise the row shows the bare name.
            row.setText(conflictIds.contains(attendee.getSourceId())
                    ? attendee.getSourceName() + " " + getString(R.string.oa_meeting_conflict) : attendee.getSourceName());
        }
    }

    private void done() {
        List<MeetingInvitationDTO> checked = new ArrayList<>();
        // Counts conflicts among checked attendees only. With A checked and in conflict, B
        // unchecked and in conflict, and C checked, the event carries A and C and a count of 1.
        int conflictSize = 0;
        for (CheckBox row : rows) {
            if (row.isChecked()) {
                MeetingInvitationDTO attendee = (MeetingInvitationDTO) row.getTag();
                checked.add(attendee);
                if (conflictIds.contains(attendee.getSourceId())) {
                    conflictSize++;
                }
            }
        }
        // Passes the caller's request code back unchanged and posts the event before the panel
        // closes.
        EventBus.getDefault().post(new OAMeetingAttendeeEvent(parameter().getRequestCode(), checked, conflictSize));
        closeDialog();
    }

    @Override
    public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
        // Casts without a check; ListConflictMemberRequest is the only request on which this
        // fragment sets itself as callback.
        ListConflictMemberResponse conflicts = ((MeetingListConflictMemberRestResponse) response).getResponse();
        // A missing body or missing list leaves the previous marks in place. A list that is
        // present, even an empty one, replaces them all.
        if (conflicts != null && conflicts.getConflictMemberDTOS() != null) {
            conflictIds.clear();
            for (ConflictMemberDTO member : conflicts.getConflictMemberDTOS()) {
                conflictIds.add(member.getDetailId());
            }
            updateRows();
        }
        return true;
    }

    @Override
    public boolean onRestError(RestRequestBase request, int errCode, String errDesc) {
        // A failed conflict request changes nothing, and the rows keep their current labels.
        return true;
    }

    @Override
    public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState state) {
    }
}
