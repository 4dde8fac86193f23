/*
 * Maps the byte codes 0 and 1 to half-day and all-day activities, and back.
 */
package com.taltevo.rest.activity;

/**
 * <p>是否是全天活动</p>
 * <ul>
 * <li>HALF_DAY : 0</li>
 * <li>ALL_DAY : 1</li>
 * </ul>
 */
public enum ActivityAllDayStatus {

    HALF_DAY((byte) 0), ALL_DAY((byte) 1);

    private byte code;

    ActivityAllDayStatus(byte code) {
        this.code = code;
    }

    /**
     * Scans values() linearly for a matching code; any code other than 0 or 1, such as 2, returns
     * null rather than a default.
     */
    public static ActivityAllDayStatus fromCode(byte code) {
        for (ActivityAllDayStatus one : ActivityAllDayStatus.values()) {
            if (one.getCode() == code) {
                return one;
            }
        }
        return null;
    }

    public byte getCode() {
        return this.code;
    }
}
