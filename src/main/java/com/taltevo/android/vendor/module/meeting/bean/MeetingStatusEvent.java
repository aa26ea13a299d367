package com.taltevo.android.vendor.module.meeting.bean;

/**
 * A meeting changed (cancelled, deleted, left): meeting screens load it again.
 */
public class MeetingStatusEvent {
}
