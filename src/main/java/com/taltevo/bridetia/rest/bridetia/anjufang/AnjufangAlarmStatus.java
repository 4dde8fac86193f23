package com.taltevo.bridetia.rest.bridetia.anjufang;

public enum AnjufangAlarmStatus {

;

    private Byte code;

    AnjufangAlarmStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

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
