package com.taltevo.officeauto.rest.meeting;

public enum MeetingSourceType {

    RENTAL((byte) 1),
    MEETING((byte) 2);

    private Byte code;

    MeetingSourceType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static MeetingSourceType fromCode(Byte code) {
        if (code != null) {
            for (MeetingSourceType value : MeetingSourceType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
