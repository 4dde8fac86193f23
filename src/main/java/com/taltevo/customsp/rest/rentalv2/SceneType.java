package com.taltevo.customsp.rest.rentalv2;

public enum SceneType {

    PARK_TOURIST("PARK_TOURIST"),
    PM_ADMIN("PM_ADMIN");

    private String code;

    SceneType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match; null or unrecognized codes return null and never throw.
     */
    public static SceneType fromCode(String code) {
        if (code != null) {
            for (SceneType value : SceneType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
