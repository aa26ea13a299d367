/*
 * Shows a list dialog of the given people's source names and reports the one tapped to a listener.
 * setData supplies the list and the title and must be called before show. show builds the names in
 * list order, so the index of the tapped row picks the same entry back out of the list.
 */
package com.taltevo.android.vendor.module.meeting.view;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.taltevo.officeauto.rest.meeting.reservation.MeetingInvitationDTO;

import java.util.List;

/**
 * Picks one person among the meeting's attendees (as host or convener).
 */
public class OAMeetingPeopleSelectPopupWindow {

    public interface OnPeopleSelectListener {
        void onPeopleSelect(MeetingInvitationDTO invitation);
    }

    private final Activity activity;
    private OnPeopleSelectListener listener;
    private List<MeetingInvitationDTO> people;
    private String title;

    public OAMeetingPeopleSelectPopupWindow(Activity activity) {
        this.activity = activity;
    }

    public void setOnPeopleSelectListener(OnPeopleSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy. Changes made to it before show, or before
     * a row is tapped, are what the dialog and the listener see.
     */
    public void setData(List<MeetingInvitationDTO> people, String title) {
        this.people = people;
        this.title = title;
    }

    public void show() {
        String[] names = new String[people.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = people.get(i).getSourceName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    if (listener != null) {
                        listener.onPeopleSelect(people.get(which));
                    }
                })
                .show();
    }
}
