package com.taltevo.rest.ui.user;

/**
 * Code 1 is NEARBY and code 2 is SAME_CITY.
 */
public enum ActivityLocationScope {
    NEARBY((byte) 1),
    SAME_CITY((byte) 2);

    private Byte code;

    ActivityLocationScope(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or any other code returns null.
     */
    public static ActivityLocationScope fromCode(Byte code) {
        if (code != null) {
            for (ActivityLocationScope value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
