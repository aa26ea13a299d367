package com.taltevo.android.vendor.module.meeting.bean;

/**
 * The reservations of meeting rooms changed: room screens load them again.
 */
public class MeetingRoomStatusEvent {
}
