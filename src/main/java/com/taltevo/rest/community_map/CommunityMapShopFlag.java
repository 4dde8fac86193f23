package com.taltevo.rest.community_map;

public enum CommunityMapShopFlag {
    NOT_OPEN_IN_BIZ((byte) 1);

    private Byte code;

    CommunityMapShopFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static CommunityMapShopFlag fromCode(Byte code) {
        if (code != null) {
            for (CommunityMapShopFlag value : values()) {
                // Byte.equals compares values, so a Byte of 1 from any source matches, not just
                // this instance.
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
