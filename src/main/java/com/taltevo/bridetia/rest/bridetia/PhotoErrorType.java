package com.taltevo.bridetia.rest.bridetia;

public enum PhotoErrorType {

    SUCCESS((byte) 1),
    PHOTO((byte) 2),
    DOOR((byte) 3);

    private Byte code;

    PhotoErrorType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Scans values() linearly. It returns null for a null or unmatched code, so callers must
     * null-check the result.
     */
    public static PhotoErrorType fromCode(Byte code) {
        if (code != null) {
            for (PhotoErrorType value : PhotoErrorType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
