package com.taltevo.bridetia.rest.bridetia.monitor;

public enum StatusType {

    ALL((byte) 1),
    CONNECTED((byte) 2),
    OFFLINE((byte) 3);

    private Byte code;

    StatusType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static StatusType fromCode(Byte code) {
        if (code != null) {
            for (StatusType value : StatusType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
