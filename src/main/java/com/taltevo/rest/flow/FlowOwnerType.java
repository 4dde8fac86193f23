package com.taltevo.rest.flow;

/**
 * Only code 1 is defined; fromCode maps every other value, and null, to null.
 */
public enum FlowOwnerType {
    GENERAL_APPROVAL((byte) 1);

    private Byte code;

    FlowOwnerType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static FlowOwnerType fromCode(Byte code) {
        if (code != null) {
            for (FlowOwnerType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
