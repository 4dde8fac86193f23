package com.taltevo.rest.user;

public enum UserFavoriteTargetType {
    ACTIVITY("ACTIVITY"),
    TOPIC("TOPIC");

    private String code;

    UserFavoriteTargetType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive, so "activity" does not match ACTIVITY's code and yields null, as null input
     * does.
     */
    public static UserFavoriteTargetType fromCode(String code) {
        if (code != null) {
            for (UserFavoriteTargetType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
