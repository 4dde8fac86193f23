package com.taltevo.bridetia.rest.bridetia.anjufang;

public enum AnjufangAlarmStatus {

    UNHANDLE((byte) 1),
    DEALING((byte) 2),
    WHOLE((byte) 3);

    private Byte code;

    AnjufangAlarmStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Maps 1, 2 or 3 to a status. Null input or any other code returns null rather than throwing.
     */
    public static AnjufangAlarmStatus fromCode(Byte code) {
        if (code != null) {
            for (AnjufangAlarmStatus value : AnjufangAlarmStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
