package com.taltevo.rest.community_map;

public enum CommunityMapOwnerType {
    COMMUNITY("COMMUNITY");

    private String code;

    CommunityMapOwnerType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for null or any code other than the exact string COMMUNITY; valueOf would throw
     * instead.
     */
    public static CommunityMapOwnerType fromCode(String code) {
        if (code != null) {
            for (CommunityMapOwnerType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
