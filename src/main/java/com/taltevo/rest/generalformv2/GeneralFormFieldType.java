package com.taltevo.rest.generalformv2;

/**
 * Each code equals its constant name. fromCode therefore matches valueOf for known names.
 */
public enum GeneralFormFieldType {
    SINGLE_LINE_TEXT("SINGLE_LINE_TEXT"),
    MULTI_LINE_TEXT("MULTI_LINE_TEXT"),
    NUMBER("NUMBER"),
    DATE("DATE"),
    TIME("TIME"),
    FILE("FILE"),
    IMAGE("IMAGE"),
    CHECKBOX("CHECKBOX"),
    RADIO("RADIO"),
    SUBFORM("SUBFORM"),
    DIVIDER("DIVIDER"),
    REMARKS("REMARKS"),
    HIDDEN("HIDDEN"),
    LOCATION("LOCATION"),
    SIGNATURE("SIGNATURE"),
    GROUP("GROUP"),
    CUSTOM("CUSTOM");

    private String code;

    GeneralFormFieldType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Unlike valueOf, this returns null instead of throwing for a null or unknown code. Matching
     * is case-sensitive.
     */
    public static GeneralFormFieldType fromCode(String code) {
        if (code != null) {
            for (GeneralFormFieldType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
