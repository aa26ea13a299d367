/*
 * Read-only holder: its fields have getters and no setters, so values come from outside its own
 * code. Every field is boxed and stays null when unset. level, alarmRecordType and status are Byte
 * codes, the type that the enums beside it return from getCode.
 */
package com.taltevo.aclink.rest.aclink.anjufang;

import java.sql.Timestamp;

/**
 * A door-access recognition alarm: the person recognised, the risk level, how the person was recognised (face or
 * QR code), when, and how far it is handled (with the workflow case that handles it).
 */
public class AclinkRecognitionAlarmDTO {
    /**
     * Nested holder of the recognised person's name and phone.
     */
    private AclinkRecognitionPersonDTO person;
    private Byte level;
    private Byte alarmRecordType;
    /**
     * A java.sql.Timestamp, so it carries milliseconds and nanoseconds.
     */
    private Timestamp updateTime;
    private Byte status;
    private Long flowCaseId;

    public AclinkRecognitionPersonDTO getPerson() {
        return person;
    }

    public Byte getLevel() {
        return level;
    }

    public Byte getAlarmRecordType() {
        return alarmRecordType;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }

    public Byte getStatus() {
        return status;
    }

    public Long getFlowCaseId() {
        return flowCaseId;
    }
}
