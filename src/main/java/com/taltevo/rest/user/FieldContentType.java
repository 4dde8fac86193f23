package com.taltevo.rest.user;

public enum FieldContentType {
    IMAGE("IMAGE"),
    FILE("FILE"),
    TEXT("TEXT");

    private String code;

    FieldContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Codes equal the constant names, so fromCode("TEXT") yields TEXT; lowercase or unknown codes
     * return null.
     */
    public static FieldContentType fromCode(String code) {
        if (code != null) {
            for (FieldContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
