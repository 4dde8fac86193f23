package com.taltevo.rest.techpark.expansion;

/**
 * ORDINARY, code 1, is the only type, so fromCode returns null for any other value.
 */
public enum LeasePromotionType {
    ORDINARY((byte) 1);

    private Byte code;

    LeasePromotionType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static LeasePromotionType fromCode(Byte code) {
        if (code != null) {
            for (LeasePromotionType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
