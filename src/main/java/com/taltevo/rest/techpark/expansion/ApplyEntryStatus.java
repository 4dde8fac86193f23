package com.taltevo.rest.techpark.expansion;

public enum ApplyEntryStatus {
    RESIDED_IN((byte) 1),
    PROCESSING((byte) 2),
    INVALID((byte) 3);

    private Byte code;

    ApplyEntryStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Codes 1 to 3 resolve. A null or any other Byte returns null, so callers must check the
     * result.
     */
    public static ApplyEntryStatus fromCode(Byte code) {
        if (code != null) {
            for (ApplyEntryStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same lookup as fromCode, so both return the same result for any code.
     */
    public static ApplyEntryStatus fromType(Byte code) {
        if (code != null) {
            for (ApplyEntryStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
