package com.taltevo.rest.community_map;

public enum CommunityMapGeoType {
    GAO_DE((byte) 1);

    private Byte code;

    CommunityMapGeoType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static CommunityMapGeoType fromCode(Byte code) {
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
