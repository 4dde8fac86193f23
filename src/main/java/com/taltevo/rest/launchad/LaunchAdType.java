package com.taltevo.rest.launchad;

public enum LaunchAdType {
    IMAGE((byte) 1),
    VIDEO((byte) 2);

    private Byte code;

    LaunchAdType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Compares boxed Byte values with equals; a null or unmatched code yields null.
     */
    public static LaunchAdType fromCode(Byte code) {
        if (code != null) {
            for (LaunchAdType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
