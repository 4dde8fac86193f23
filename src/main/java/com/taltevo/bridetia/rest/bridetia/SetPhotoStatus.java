package com.taltevo.bridetia.rest.bridetia;

public enum SetPhotoStatus {

    NOAUTH((byte) 1),
    VALID((byte) 2);

    private Byte code;

    SetPhotoStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Scans values() linearly. It returns null for a null code and for any code other than 1 or 2.
     */
    public static SetPhotoStatus fromCode(Byte code) {
        if (code != null) {
            for (SetPhotoStatus value : SetPhotoStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
