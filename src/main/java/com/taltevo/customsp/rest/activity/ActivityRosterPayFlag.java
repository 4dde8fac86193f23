package com.taltevo.customsp.rest.activity;

/**
 * Payment state keyed by a one-byte code: REFUND 1, PAY 2, UNPAY 3.
 */
public enum ActivityRosterPayFlag {

    REFUND((byte) 1),
    PAY((byte) 2),
    UNPAY((byte) 3);

    private Byte code;

    ActivityRosterPayFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * A null or unmatched code, such as 0, returns null instead of throwing.
     */
    public static ActivityRosterPayFlag fromCode(Byte code) {
        if (code != null) {
            for (ActivityRosterPayFlag value : ActivityRosterPayFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
