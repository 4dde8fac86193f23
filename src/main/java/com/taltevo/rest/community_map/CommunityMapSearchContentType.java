package com.taltevo.rest.community_map;

public enum CommunityMapSearchContentType {
    ORGANIZATION("ORGANIZATION"),
    BUILDING("BUILDING"),
    SHOP("SHOP");

    private String code;

    CommunityMapSearchContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Linear scan over the three constants. Codes equal the names, so fromCode("SHOP") gives SHOP,
     * while "shop" or null gives null.
     */
    public static CommunityMapSearchContentType fromCode(String code) {
        if (code != null) {
            for (CommunityMapSearchContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
