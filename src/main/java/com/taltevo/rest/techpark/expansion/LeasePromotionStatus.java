package com.taltevo.rest.techpark.expansion;

/**
 * RENTING, code 1, is the only status, so fromCode returns null for any other value.
 */
public enum LeasePromotionStatus {
    RENTING((byte) 1);

    private Byte code;

    LeasePromotionStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static LeasePromotionStatus fromCode(Byte code) {
        if (code != null) {
            for (LeasePromotionStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
