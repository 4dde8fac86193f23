package com.taltevo.rest.flow;

/**
 * Only code 1 is defined; fromCode returns null for every other byte and for null.
 */
public enum FlowNodeRejectType {
    PROCESSOR_CHOOSE((byte) 1);

    private Byte code;

    FlowNodeRejectType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static FlowNodeRejectType fromCode(Byte code) {
        if (code != null) {
            for (FlowNodeRejectType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
