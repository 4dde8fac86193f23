package com.taltevo.rest.community_map;

public enum CommunityMapGeoType {
    GAO_DE("GAO_DE");

    private String code;

    CommunityMapGeoType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match on code. Null or unknown text yields null instead of the
     * exception valueOf throws.
     */
    public static CommunityMapGeoType fromCode(String code) {
        if (code != null) {
            for (CommunityMapGeoType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
