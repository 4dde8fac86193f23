package com.taltevo.bridetia.rest.bridetia;

public enum DoorAccessType {

    WEIGEN((byte) 1),
    WEIGEN_UNION((byte) 2),
    ZLACLINK_WIFI((byte) 3),
    ZLACLINK_NOWIFI((byte) 4),
    BRIDETIA_ZL_GROUP((byte) 5),
    ZUOLIN_V3((byte) 6),
    ZLACLINK_UNION((byte) 7),
    MOREDIAN((byte) 8);

    private Byte code;

    DoorAccessType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static DoorAccessType fromCode(Byte code) {
        if (code != null) {
            for (DoorAccessType value : DoorAccessType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
