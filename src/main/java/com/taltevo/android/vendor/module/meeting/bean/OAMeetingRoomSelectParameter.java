/*
 * Holds the options for opening the room list. OAMeetingUpdateRoomActivity reads the organization,
 * with null becoming 0, and the source meeting id, only when it is non-null.
 */
package com.taltevo.android.vendor.module.meeting.bean;

/**
 * What the room list opens with: the organization, the kind of list, and the meeting whose room is changed.
 */
public class OAMeetingRoomSelectParameter {
    private Long organizationId;
    /**
     * Primitive, so it is 0 when never set.
     */
    private byte type;
    private Long sourceMeetingId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public Long getSourceMeetingId() {
        return sourceMeetingId;
    }

    public void setSourceMeetingId(Long sourceMeetingId) {
        this.sourceMeetingId = sourceMeetingId;
    }
}
