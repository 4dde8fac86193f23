package com.taltevo.rest.community;

public enum CommunityFetchType {
    ONLY_COMMUNITY((byte) 1);

    private Byte code;

    CommunityFetchType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 is defined; null, 0 or any other byte returns null.
     */
    public static CommunityFetchType fromCode(Byte code) {
        if (code != null) {
            for (CommunityFetchType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
