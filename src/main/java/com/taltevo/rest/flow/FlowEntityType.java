package com.taltevo.rest.flow;

public enum FlowEntityType {
    FLOW_USER((byte) 1),
    FLOW_SELECTION((byte) 2),
    FLOW_DEPARTMENT_MEMBER((byte) 3),
    FLOW_JOB_POSITION_MEMBER((byte) 4);

    private Byte code;

    FlowEntityType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for null or for any byte outside 1–4, so an unrecognised entity type never
     * throws here.
     */
    public static FlowEntityType fromCode(Byte code) {
        if (code != null) {
            for (FlowEntityType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
