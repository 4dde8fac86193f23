package com.taltevo.rest.statistics.event;

public enum StatEventLogType {
    GENERAL_EVENT((byte) 1);

    private Byte code;

    StatEventLogType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps to GENERAL_EVENT. Any other code, or null, yields null.
     */
    public static StatEventLogType fromCode(Byte code) {
        if (code != null) {
            for (StatEventLogType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
