package com.taltevo.rest.flow;

public enum FlowActionStatus {
    ENABLED((byte) 1);

    private Byte code;

    FlowActionStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Has one constant, so this returns ENABLED for code 1 and null for everything else, including
     * null.
     */
    public static FlowActionStatus fromCode(Byte code) {
        if (code != null) {
            for (FlowActionStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
