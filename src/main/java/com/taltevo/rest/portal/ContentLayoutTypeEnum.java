package com.taltevo.rest.portal;

public enum ContentLayoutTypeEnum {
    CAROUSEL_IMAGE("CAROUSEL_IMAGE"),
    BULLETIN("BULLETIN"),
    FLAT_UP_DOWN_TYPE("FLAT_UP_DOWN_TYPE"),
    FLAT_LEFT_RIGHT_TYPE("FLAT_LEFT_RIGHT_TYPE"),
    SLADE_UP_DOWN_TYPE("SLADE_UP_DOWN_TYPE"),
    SLADE_LEFT_RIGHT_TYPE("SLADE_LEFT_RIGHT_TYPE");

    private String code;

    ContentLayoutTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Each code equals its constant's name, so this matches valueOf but returns null instead of
     * throwing when given null or an unknown name.
     */
    public static ContentLayoutTypeEnum fromCode(String code) {
        if (code != null) {
            for (ContentLayoutTypeEnum value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
