package com.taltevo.rest.user;

public enum FieldType {
    NUMBER("NUMBER"),
    DECIMAL("DECIMAL"),
    STRING("STRING"),
    DATETIME("DATETIME");

    private String code;

    FieldType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match against the four codes; "number" or null returns null rather
     * than throwing.
     */
    public static FieldType fromCode(String code) {
        if (code != null) {
            for (FieldType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
