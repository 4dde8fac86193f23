package com.taltevo.rest.launchpad;

/**
 * Codes run from 1 to 56 with no gaps and no repeats, so fromCode stops at the one match.
 */
public enum ActionType {
    ROUTER((byte) 1),
    GROUP_DETAILS((byte) 2),
    CHECKIN_ACTIVITY((byte) 3),
    GUILD((byte) 4),
    NONE((byte) 5),
    MORE_BUTTON((byte) 6),
    NAVIGATION((byte) 7),
    FAMILY_DETAILS((byte) 8),
    BIZ_DETAILS((byte) 9),
    DOWNLOAD_APP((byte) 10),
    POST_DETAILS((byte) 11),
    OPEN_MSG_SESSION((byte) 12),
    SEND_MSG((byte) 13),
    OFFICIAL_URL((byte) 14),
    THIRDPART_URL((byte) 15),
    POST_BY_CATEGORY((byte) 16),
    QRCODE_SCAN((byte) 17),
    PHONE_CALL((byte) 18),
    LAUNCH_APP((byte) 19),
    POST_NEW((byte) 20),
    PUNCH((byte) 21),
    VIDEO_MEETING((byte) 22),
    EXCHANGE_HALL((byte) 23),
    MAKERZONE((byte) 24),
    SERVICEALLIANCE((byte) 25),
    PARKENTERPRISE((byte) 26),
    USER_GROUPS((byte) 27),
    LIST_GROUPS((byte) 28),
    BRIDETIA((byte) 29),
    PARK_BUS((byte) 30),
    NEARBY_ACTIVITIES((byte) 31),
    NOTICE_MANAGERMENT((byte) 32),
    OFFLINE_WEBAPP((byte) 33),
    SERVICE_HOT_LINE((byte) 34),
    CONTACTS((byte) 35),
    WIFI((byte) 36),
    NEWS((byte) 37),
    RENTAL((byte) 38),
    OFFICIAL_ACTIVITY((byte) 39),
    AUTH((byte) 40),
    ALL_BUTTON((byte) 41),
    MY_APPROVAL((byte) 42),
    NEWS_FLASH((byte) 43),
    FLOW_TASKS((byte) 44),
    PARKING_CLEARANCE((byte) 45),
    ACTIVITY((byte) 46),
    BRIDETIA_REMOTE_OPEN((byte) 47),
    ACTIVITY_DETAIL((byte) 48),
    GENERAL_APPROVAL((byte) 49),
    COMMUNITY_MAP((byte) 50),
    WORK_REPORT((byte) 51),
    FILE_MANAGEMENT((byte) 52),
    NOTICE((byte) 53),
    CALENDAR_REMIND((byte) 54),
    MEETING_OA((byte) 55),
    /**
     * A new constant needs a fresh code after 56; a reused code would make fromCode return
     * whichever constant is declared first.
     */
    PAYSLIP((byte) 56);

    private Byte code;

    ActionType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Linear scan over values(); null or unknown codes return null, so callers must handle null.
     */
    public static ActionType fromCode(Byte code) {
        if (code != null) {
            for (ActionType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
