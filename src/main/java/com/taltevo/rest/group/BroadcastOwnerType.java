package com.taltevo.rest.group;

public enum BroadcastOwnerType {
    GROUP("GROUP");

    private String code;

    BroadcastOwnerType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The match is exact and case-sensitive. "GROUP" gives GROUP, while "group", null or any
     * unknown code gives null.
     */
    public static BroadcastOwnerType fromCode(String code) {
        if (code != null) {
            for (BroadcastOwnerType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
