package com.taltevo.officeauto.rest.techpark.punch;

public enum ExceptionStatus {

    NORMAL((byte) 0),
    EXCEPTION((byte) 1);

    private Byte code;

    ExceptionStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Reverse lookup: 0 gives NORMAL and 1 gives EXCEPTION. Null or an unknown code such as 2
     * gives null, so callers must handle null.
     */
    public static ExceptionStatus fromCode(Byte code) {
        if (code != null) {
            for (ExceptionStatus value : ExceptionStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
