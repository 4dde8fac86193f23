package com.taltevo.rest.techpark.expansion;

/**
 * Code 1 is PARK_INTRODUCE and code 2 is LEASE_PROMOTION.
 */
public enum LeasePromotionOrder {
    PARK_INTRODUCE((byte) 1),
    LEASE_PROMOTION((byte) 2);

    private Byte code;

    LeasePromotionOrder(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or any code other than 1 or 2 returns null.
     */
    public static LeasePromotionOrder fromCode(Byte code) {
        if (code != null) {
            for (LeasePromotionOrder value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Performs the same lookup as fromCode and returns the same constant for every input.
     */
    public static LeasePromotionOrder fromType(Byte code) {
        if (code != null) {
            for (LeasePromotionOrder value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
