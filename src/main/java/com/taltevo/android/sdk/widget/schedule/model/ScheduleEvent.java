/*
 * Holds a schedule cell's values in final fields that the constructor sets once and nothing
 * changes afterwards. Status names the three states a cell can take: DISABLE, IDLE and CONFLICT.
 */
package com.taltevo.android.sdk.widget.schedule.model;

/**
 * A cell of a schedule: its id, status, shown description, data (JSON) and date.
 */
public class ScheduleEvent {
    private final long id;
    private final Status status;
    private final String description;
    private final String data;
    private final String date;

    public ScheduleEvent(long id, Status status, String description, String data, String date) {
        this.id = id;
        this.status = status;
        this.description = description;
        this.data = data;
        this.date = date;
    }

    public enum Status {
        DISABLE, IDLE, CONFLICT
    }
}
