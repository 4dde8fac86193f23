package com.taltevo.rest.statistics.event;

public enum StatLogUploadStrategy {
    IMMEDIATELY((byte) 1),
    INTERVAL((byte) 2);

    private Byte code;

    StatLogUploadStrategy(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Maps 1 to IMMEDIATELY and 2 to INTERVAL. A null or any other value returns null and never
     * throws.
     */
    public static StatLogUploadStrategy fromCode(Byte code) {
        if (code != null) {
            for (StatLogUploadStrategy value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
