package com.taltevo.rest.generaltask;

public enum GeneralTaskRelationType {
    APPLY((byte) 1),
    DONE_LIST((byte) 2),
    TODO_LIST((byte) 3),
    SUPERVISE((byte) 4),
    CARBON_COPY((byte) 5);

    private Byte code;

    GeneralTaskRelationType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * A linear scan over the five constants. A null or unknown code, such as (byte) 6, returns
     * null rather than throwing.
     */
    public static GeneralTaskRelationType fromCode(Byte code) {
        if (code != null) {
            for (GeneralTaskRelationType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
