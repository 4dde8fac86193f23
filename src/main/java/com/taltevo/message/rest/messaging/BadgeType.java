package com.taltevo.message.rest.messaging;

public enum BadgeType {

    SPOT_TYPE(1),
    NUMBER_TYPE(2);

    private Integer code;

    BadgeType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Uses equals, not ==, so any boxed 2 matches NUMBER_TYPE; null or unknown codes return null.
     */
    public static BadgeType fromCode(Integer code) {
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
