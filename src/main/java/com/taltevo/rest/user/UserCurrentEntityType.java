package com.taltevo.rest.user;

public enum UserCurrentEntityType {
    COMMUNITY("COMMUNITY"),
    ORGANIZATION("ORGANIZATION"),
    FAMILY("FAMILY"),
    ENTERPRISE("ENTERPRISE");

    private String code;

    UserCurrentEntityType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches on code, not name(). Each code equals its constant name today, and unknown or null
     * input returns null.
     */
    public static UserCurrentEntityType fromCode(String code) {
        if (code != null) {
            for (UserCurrentEntityType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
