package com.taltevo.rest.portal;

public enum ClientHandlerType {
    NATIVE((byte) 1),
    INSIDE_URL((byte) 2),
    OUTSIDE_URL((byte) 3),
    OFFLINE_PACKAGE((byte) 4);

    private Byte code;

    ClientHandlerType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Maps a stored byte back to a constant. A null or unknown code returns null instead of
     * throwing.
     */
    public static ClientHandlerType fromCode(Byte code) {
        if (code != null) {
            for (ClientHandlerType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
