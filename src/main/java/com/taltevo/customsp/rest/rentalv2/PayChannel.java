package com.taltevo.customsp.rest.rentalv2;

/**
 * Each code string equals its constant's name.
 */
public enum PayChannel {

    NORMAL_PAY("NORMAL_PAY"),
    ENTERPRISE_PAY("ENTERPRISE_PAY"),
    ENTERPRISE_PAY_CHARGE("ENTERPRISE_PAY_CHARGE"),
    ENTERPRISE_PAY_COMPLETE("ENTERPRISE_PAY_COMPLETE");

    private String code;

    PayChannel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unlike valueOf, this returns null instead of throwing for a null or unknown code. Matching
     * is case-sensitive, so "normal_pay" gives null.
     */
    public static PayChannel fromCode(String code) {
        if (code != null) {
            for (PayChannel value : PayChannel.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
