/*
 * The code is fixed at construction and only read back through getCode.
 */
package com.taltevo.android.vendor.modual.task.event;

/**
 * The SMS template (by its code) chosen for a task reminder.
 */
public class UpdateSmsTemplateEvent {
    private final int code;

    public UpdateSmsTemplateEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
