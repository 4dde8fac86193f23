package com.taltevo.customsp.rest.forum;

public enum LostAndFoundStatus {

    OPEN((byte) 1),
    CLOSE((byte) 2);

    private Byte code;

    LostAndFoundStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or unmatched codes give null rather than an exception: fromCode((byte) 1) is OPEN,
     * while fromCode((byte) 0) is null.
     */
    public static LostAndFoundStatus fromCode(Byte code) {
        if (code != null) {
            for (LostAndFoundStatus value : LostAndFoundStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
