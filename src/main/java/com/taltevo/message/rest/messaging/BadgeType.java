package com.taltevo.message.rest.messaging;

public enum BadgeType {

    SPOT_TYPE((byte) 1),
    NUMBER_TYPE((byte) 2);

    private Byte code;

    BadgeType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static BadgeType fromCode(Byte code) {
        if (code != null) {
            for (BadgeType value : BadgeType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
