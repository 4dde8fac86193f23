package com.taltevo.rest.ui.user;

public enum SceneType {
    FAMILY("FAMILY"),
    PM_ADMIN("PM_ADMIN"),
    PARK_TOURIST("PARK_TOURIST"),
    ENTERPRISE("ENTERPRISE"),
    ENTERPRISE_NOAUTH("ENTERPRISE_NOAUTH"),
    DEFAULT("DEFAULT");

    private String code;

    SceneType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matches the code exactly and case-sensitively; null or unknown input returns null instead of
     * throwing, unlike valueOf.
     */
    public static SceneType fromCode(String code) {
        if (code != null) {
            for (SceneType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
