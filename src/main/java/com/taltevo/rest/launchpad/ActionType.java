/*
 * Numbers the actions a launchpad item can take with byte codes 0 to 54, one per constant with
 * none skipped, and maps a code back to its action. NONE, code 0, stands for no action and is also
 * the result for any unknown code.
 */
package com.taltevo.rest.launchpad;

public enum ActionType {
    NONE((byte) 0),
    NEWS((byte) 1),
    MORE_BUTTON((byte) 2),
    ALL_BUTTON((byte) 3),
    NOTICE((byte) 4),
    CONTACTS((byte) 5),
    FILE_MANAGEMENT((byte) 6),
    NAVIGATION((byte) 7),
    ACLINK((byte) 8),
    ACLINK_REMOTE_OPEN((byte) 9),
    WORK_REPORT((byte) 10),
    ACTIVITY((byte) 11),
    NEARBY_ACTIVITIES((byte) 12),
    OFFICIAL_ACTIVITY((byte) 13),
    RENTAL((byte) 14),
    NEWS_FLASH((byte) 15),
    WIFI((byte) 16),
    MAKERZONE((byte) 17),
    PARKING_CLEARANCE((byte) 18),
    MY_APPROVAL((byte) 19),
    FLOW_TASKS((byte) 20),
    POST_DETAILS((byte) 21),
    POST_BY_CATEGORY((byte) 22),
    POST_NEW((byte) 23),
    ACTIVITY_DETAIL((byte) 24),
    PARKENTERPRISE((byte) 25),
    SERVICEALLIANCE((byte) 26),
    EXCHANGE_HALL((byte) 27),
    LAUNCH_APP((byte) 28),
    AUTH((byte) 29),
    PHONE_CALL((byte) 30),
    PUNCH((byte) 31),
    ROUTER((byte) 32),
    VIDEO_MEETING((byte) 33),
    CHECKIN_ACTIVITY((byte) 34),
    OPEN_MSG_SESSION((byte) 35),
    SEND_MSG((byte) 36),
    GROUP_DETAILS((byte) 37),
    USER_GROUPS((byte) 38),
    LIST_GROUPS((byte) 39),
    FAMILY_DETAILS((byte) 40),
    BIZ_DETAILS((byte) 41),
    OFFICIAL_URL((byte) 42),
    NOTICE_MANAGERMENT((byte) 43),
    PAYSLIP((byte) 44),
    MEETING_OA((byte) 45),
    GENERAL_APPROVAL((byte) 46),
    COMMUNITY_MAP((byte) 47),
    SERVICE_HOT_LINE((byte) 48),
    CALENDAR_REMIND((byte) 49),
    PARK_BUS((byte) 50),
    QRCODE_SCAN((byte) 51),
    THIRDPART_URL((byte) 52),
    DOWNLOAD_APP((byte) 53),
    /**
     * A new action should take the next code, 55; a repeated code would make fromCode return
     * whichever constant is declared first.
     */
    OFFLINE_WEBAPP((byte) 54);

    private byte code;

    ActionType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /** An unknown code is taken as NONE. */
    public static ActionType fromCode(byte code) {
        // Unlike the other lookups, this one takes a primitive byte, so it never sees null and
        // never returns null: e.g. fromCode((byte) 99) scans all 55 constants and gives NONE.
        for (ActionType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        return NONE;
    }
}
