package com.taltevo.customsp.rest.forum;

public enum FreeStuffStatus {

    OPEN((byte) 1),
    CLOSE((byte) 2);

    private Byte code;

    FreeStuffStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or for any code other than 1 or 2, e.g. fromCode((byte) 3).
     */
    public static FreeStuffStatus fromCode(Byte code) {
        if (code != null) {
            for (FreeStuffStatus value : FreeStuffStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
