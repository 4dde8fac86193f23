package com.taltevo.rest.comment;

/**
 * Codes equal the constant names, so lookup by code matches lookup by name.
 */
public enum ContentType {
    AUDIO("AUDIO"),
    IMAGE("IMAGE"),
    TEXT("TEXT");

    private String code;

    ContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match; returns null rather than throwing for null or unknown codes.
     */
    public static ContentType fromCode(String code) {
        if (code != null) {
            for (ContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
