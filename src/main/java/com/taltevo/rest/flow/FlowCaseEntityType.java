package com.taltevo.rest.flow;

/**
 * Codes 1 to 8 follow declaration order, so code equals ordinal()+1, for example ROUTER is 7 at
 * ordinal 6. fromCode matches on code and doesn't rely on this.
 */
public enum FlowCaseEntityType {
    ENTITY_GROUP((byte) 1),
    IMAGE((byte) 2),
    TEXT((byte) 3),
    MULTI_LINE((byte) 4),
    LIST((byte) 5),
    FILE((byte) 6),
    ROUTER((byte) 7),
    SUB_ENTITY_GROUP((byte) 8);

    private Byte code;

    FlowCaseEntityType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static FlowCaseEntityType fromCode(Byte code) {
        if (code != null) {
            for (FlowCaseEntityType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
