package com.taltevo.officeauto.rest.meeting;

public enum MeetingLeaveType {

    OTHER((byte) 1);

    private Byte code;

    MeetingLeaveType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps to OTHER; null and every other code yield null.
     */
    public static MeetingLeaveType fromCode(Byte code) {
        if (code != null) {
            for (MeetingLeaveType value : MeetingLeaveType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
