package com.taltevo.rest.generaltask;

public enum GeneralTaskDeadlineType {
    OVERDUE((byte) 1),
    TODAY((byte) 2),
    LATER((byte) 3),
    NONE((byte) 4);

    private Byte code;

    GeneralTaskDeadlineType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null or unknown code. For example, fromCode((byte) 2) gives TODAY, while
     * fromCode((byte) 5) gives null.
     */
    public static GeneralTaskDeadlineType fromCode(Byte code) {
        if (code != null) {
            for (GeneralTaskDeadlineType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
