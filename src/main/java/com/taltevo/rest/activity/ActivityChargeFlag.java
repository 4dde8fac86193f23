/*
 * Flags whether an activity signup is charged, with byte code 0 for UNCHARGE and 1 for CHARGE.
 * Lookups go by code or by enum name.
 */
package com.taltevo.rest.activity;

/**
 * 是否需要报名费用标志
 */
public enum ActivityChargeFlag {
    UNCHARGE((byte) 0),
    CHARGE((byte) 1);

    private Byte code;

    ActivityChargeFlag(byte code) {
        this.code = code;
    }

    /**
     * 根据code返回枚举类型
     */
    public static ActivityChargeFlag fromCode(Byte code) {
        // A null code returns null, and so does an unmatched one such as 5; matching compares
        // byteValue() because both sides are Byte objects.
        if (code != null) {
            for (ActivityChargeFlag val : ActivityChargeFlag.values()) {
                if (val.getCode().byteValue() == code.byteValue()) {
                    return val;
                }
            }
        }
        return null;
    }


    public Byte getCode() {
        return this.code;
    }

    /**
     * Compares enum names ignoring case, so "charge" gives CHARGE; any unmatched or null value
     * falls back to UNCHARGE.
     */
    public static ActivityChargeFlag fromStringCode(String value) {
        for (ActivityChargeFlag val : ActivityChargeFlag.values()) {
            if (val.name().equalsIgnoreCase(value)) {
                return val;
            }
        }
        return UNCHARGE;
    }
}
