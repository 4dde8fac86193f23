package com.taltevo.customsp.rest.activity;

/**
 * Codes YES 1 and NO 2. VideoSupportType reuses 1 and 2 under other names and adds 3.
 */
public enum ActivityVideoSupportType {

    YES((byte) 1),
    NO((byte) 2);

    private Byte code;

    ActivityVideoSupportType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for null or any other code, for example 3.
     */
    public static ActivityVideoSupportType fromCode(Byte code) {
        if (code != null) {
            for (ActivityVideoSupportType value : ActivityVideoSupportType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
