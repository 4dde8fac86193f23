package com.taltevo.rest.share;

public enum ShareType {
    POST((byte) 1),
    ACTIVITY((byte) 2);

    private Byte code;

    ShareType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or a code matching no constant, so callers must check the
     * result.
     */
    public static ShareType fromCode(Byte code) {
        if (code != null) {
            for (ShareType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
