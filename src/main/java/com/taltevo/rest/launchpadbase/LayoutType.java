package com.taltevo.rest.launchpadbase;

public enum LayoutType {
    WORKPLATFORM((byte) 1);

    private Byte code;

    LayoutType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * WORKPLATFORM is the only constant, so any code other than 1 returns null.
     */
    public static LayoutType fromCode(Byte code) {
        if (code != null) {
            for (LayoutType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
