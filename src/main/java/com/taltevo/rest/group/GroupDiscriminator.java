package com.taltevo.rest.group;

public enum GroupDiscriminator {
    ENTERPRISE("ENTERPRISE"),
    GROUP("GROUP"),
    FAMILY("FAMILY");

    private String code;

    GroupDiscriminator(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The match is exact and case-sensitive. "FAMILY" gives FAMILY, but "family", null or an
     * unknown code gives null.
     */
    public static GroupDiscriminator fromCode(String code) {
        if (code != null) {
            for (GroupDiscriminator value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
