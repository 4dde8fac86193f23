package com.taltevo.rest.techpark.expansion;

public enum ApplyEntryApplyType {
    RENEW((byte) 1),
    APPLY((byte) 2),
    MAKER_ZONE((byte) 3),
    EXPANSION((byte) 4);

    private Byte code;

    ApplyEntryApplyType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns the constant for codes 1 to 4, and null for any other code. A null code also gives
     * null.
     */
    public static ApplyEntryApplyType fromCode(Byte code) {
        if (code != null) {
            for (ApplyEntryApplyType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Performs the same lookup and gives the same result as fromCode for every input.
     */
    public static ApplyEntryApplyType fromType(Byte code) {
        if (code != null) {
            for (ApplyEntryApplyType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
