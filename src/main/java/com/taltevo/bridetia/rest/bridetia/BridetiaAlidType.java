package com.taltevo.bridetia.rest.bridetia;

public enum BridetiaAlidType {

    ENTERPRISE((byte) 1),
    COMMUNITY((byte) 2),
    BUILDING((byte) 3),
    FLOOR((byte) 4);

    private Byte code;

    BridetiaAlidType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or one with no match, and never throws, so callers must handle
     * null.
     */
    public static BridetiaAlidType fromCode(Byte code) {
        if (code != null) {
            for (BridetiaAlidType value : BridetiaAlidType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
