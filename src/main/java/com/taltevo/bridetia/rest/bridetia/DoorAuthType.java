package com.taltevo.bridetia.rest.bridetia;

public enum DoorAuthType {

    TEMPERATE((byte) 1),
    FOREVER((byte) 2),
    LINGLING_VISITOR((byte) 3);

    private Byte code;

    DoorAuthType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * fromCode((byte) 3) gives LINGLING_VISITOR; zero, null or any code above 3 gives null.
     */
    public static DoorAuthType fromCode(Byte code) {
        if (code != null) {
            for (DoorAuthType value : DoorAuthType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
