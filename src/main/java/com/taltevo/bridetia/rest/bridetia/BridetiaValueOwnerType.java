package com.taltevo.bridetia.rest.bridetia;

public enum BridetiaValueOwnerType {

    ENTERPRISE((byte) 1),
    COMMUNITY((byte) 2);

    private Byte code;

    BridetiaValueOwnerType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Uses the same codes 1 and 2 as ENTERPRISE and COMMUNITY in BridetiaAlidType; null or any
     * other code returns null.
     */
    public static BridetiaValueOwnerType fromCode(Byte code) {
        if (code != null) {
            for (BridetiaValueOwnerType value : BridetiaValueOwnerType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
