package com.taltevo.rest.flow;

/**
 * Codes 1–5 are distinct, so fromCode finds at most one constant.
 */
public enum FlowCaseStatus {
    PROCESS((byte) 1),
    FINISHED((byte) 2),
    ABSORTED((byte) 3),
    SUSPEND((byte) 4),
    INVALID((byte) 5);

    private Byte code;

    FlowCaseStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or an unknown code returns null, so callers must check for null rather than expect an
     * exception.
     */
    public static FlowCaseStatus fromCode(Byte code) {
        if (code != null) {
            for (FlowCaseStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
