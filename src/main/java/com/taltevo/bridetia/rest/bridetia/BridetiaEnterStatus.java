package com.taltevo.bridetia.rest.bridetia;

public enum BridetiaEnterStatus {

    OUT((byte) 1),
    IN((byte) 2);

    private Byte code;

    BridetiaEnterStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Maps a wire byte back to its constant; a null input or no match gives null.
     */
    public static BridetiaEnterStatus fromCode(Byte code) {
        if (code != null) {
            for (BridetiaEnterStatus value : BridetiaEnterStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
