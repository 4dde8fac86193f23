package com.taltevo.bridetia.rest.bridetia;

public enum DoorAccessDriverType {

    ZUOLIN_V2((byte) 1),
    WEIGEN((byte) 2),
    ZUOLIN((byte) 3),
    YUNDING((byte) 4);

    private Byte code;

    DoorAccessDriverType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static DoorAccessDriverType fromCode(Byte code) {
        if (code != null) {
            for (DoorAccessDriverType value : DoorAccessDriverType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
