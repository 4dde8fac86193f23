package com.taltevo.bridetia.rest.bridetia;

public enum DoorAuthStatus {

    VALID((byte) 1),
    INVALID((byte) 2);

    private Byte code;

    DoorAuthStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * fromCode((byte) 1) gives VALID and (byte) 2 gives INVALID; any other value, or null, gives
     * null.
     */
    public static DoorAuthStatus fromCode(Byte code) {
        if (code != null) {
            for (DoorAuthStatus value : DoorAuthStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
