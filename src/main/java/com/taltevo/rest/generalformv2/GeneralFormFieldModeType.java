package com.taltevo.rest.generalformv2;

/**
 * Has a single constant, and its content string matches the constant name.
 */
public enum GeneralFormFieldModeType {
    RANGE((byte) 1, "RANGE");

    private Byte code;
    private String content;

    GeneralFormFieldModeType(Byte code, String content) {
        this.code = code;
        this.content = content;
    }

    public Byte getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns RANGE only for code 1. A null code or any other value returns null.
     */
    public static GeneralFormFieldModeType fromCode(Byte code) {
        if (code != null) {
            for (GeneralFormFieldModeType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
