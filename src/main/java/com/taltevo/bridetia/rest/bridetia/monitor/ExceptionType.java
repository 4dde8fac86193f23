package com.taltevo.bridetia.rest.bridetia.monitor;

public enum ExceptionType {

    ALL((byte) 1, "ALL"),
    STRANGER((byte) 2, "STRANGER"),
    CROWD((byte) 3, "CROWD");

    private Byte code;
    private String description;

    ExceptionType(Byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Exact, case-sensitive match on the description, which equals the constant name. Null or
     * unmatched text returns null, so "all" gives null.
     */
    public static ExceptionType fromDescription(String description) {
        if (description != null) {
            for (ExceptionType value : ExceptionType.values()) {
                if (description.equals(value.description)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Compares with equals on the boxed value. Codes run 1 to 3, so null, 0 or 4 return null.
     */
    public static ExceptionType fromCode(Byte code) {
        if (code != null) {
            for (ExceptionType value : ExceptionType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
