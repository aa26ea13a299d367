/*
 * Mutable slot state read by OAMeetingRoomTimeAdapter: the title and checked state are bound to
 * the row's check box, while startTimes and conflict are only kept here.
 */
package com.taltevo.android.vendor.module.meeting.bean;

/**
 * One 15-minute slot of a meeting room in the time picker: its start (ms from midnight), title, and whether it is checked or already taken.
 */
public class OAMeetingRoomCheck {
    private boolean checked;
    /**
     * Boxed, so it is null until set.
     */
    private Long startTimes;
    private boolean conflict;
    private String title;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Long getStartTimes() {
        return startTimes;
    }

    public void setStartTimes(Long startTimes) {
        this.startTimes = startTimes;
    }

    public boolean isConflict() {
        return conflict;
    }

    public void setConflict(boolean conflict) {
        this.conflict = conflict;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
