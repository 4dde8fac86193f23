package com.taltevo.customsp.rest.yellowPage;

public enum JumpType {

    NONE((byte) 1),
    TEMPLATE((byte) 2);

    private Byte code;

    JumpType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static JumpType fromCode(Byte code) {
        if (code != null) {
            for (JumpType value : JumpType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
