package com.taltevo.rest.community;

public enum CommunityType {
    RESIDENTIAL((byte) 1),
    COMMERCIAL((byte) 2);

    private Byte code;

    CommunityType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns RESIDENTIAL for 1, COMMERCIAL for 2, and null for null or any other byte.
     */
    public static CommunityType fromCode(Byte code) {
        if (code != null) {
            for (CommunityType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
