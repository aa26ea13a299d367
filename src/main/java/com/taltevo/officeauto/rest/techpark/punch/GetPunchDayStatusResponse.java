/*
 * Read-only bean with getters only; test getPunchType() against PunchType.FINISH.getCode(), which
 * is 3, after a null check, since it is a boxed Byte.
 */
package com.taltevo.officeauto.rest.techpark.punch;

/**
 * Where the user's punches of a day stand: the server's date of that day and the punch type (FINISH when done).
 */
public class GetPunchDayStatusResponse {
    private Long punchDate;
    private Byte punchType;

    public Long getPunchDate() {
        return punchDate;
    }

    public Byte getPunchType() {
        return punchType;
    }
}
