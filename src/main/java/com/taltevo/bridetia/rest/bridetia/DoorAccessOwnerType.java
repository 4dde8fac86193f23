package com.taltevo.bridetia.rest.bridetia;

public enum DoorAccessOwnerType {

    COMMUNITY((byte) 1),
    ENTERPRISE((byte) 2);

    private Byte code;

    DoorAccessOwnerType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Matching is by value through equals: fromCode((byte) 2) gives ENTERPRISE, while
     * fromCode((byte) 3) or null gives null.
     */
    public static DoorAccessOwnerType fromCode(Byte code) {
        if (code != null) {
            for (DoorAccessOwnerType value : DoorAccessOwnerType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
