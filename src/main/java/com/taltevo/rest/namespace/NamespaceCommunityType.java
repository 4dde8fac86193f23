package com.taltevo.rest.namespace;

public enum NamespaceCommunityType {
    COMMUNITY_MIX("COMMUNITY_MIX"),
    COMMUNITY_RESIDENTIAL("COMMUNITY_RESIDENTIAL"),
    COMMUNITY_COMMERCIAL("COMMUNITY_COMMERCIAL");

    private String code;

    NamespaceCommunityType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Exact, case-sensitive match returning the first hit, so codes must stay unique;
     * fromCode("community_mix") and fromCode(null) both give null.
     */
    public static NamespaceCommunityType fromCode(String code) {
        if (code != null) {
            for (NamespaceCommunityType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
