package com.taltevo.rest.flow;

public enum FlowCaseSearchType {
    TODO_LIST((byte) 1),
    DONE_LIST((byte) 2),
    APPLIER((byte) 3),
    SUPERVISOR((byte) 4);

    private Byte code;

    FlowCaseSearchType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Boxed Byte values are compared with equals, so any Byte 1–4 matches; null or any other value
     * returns null.
     */
    public static FlowCaseSearchType fromCode(Byte code) {
        if (code != null) {
            for (FlowCaseSearchType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
