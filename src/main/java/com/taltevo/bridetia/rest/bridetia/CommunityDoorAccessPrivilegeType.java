package com.taltevo.bridetia.rest.bridetia;

public enum CommunityDoorAccessPrivilegeType {

    MOBILE((byte) 1);

    private Byte code;

    CommunityDoorAccessPrivilegeType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1, MOBILE, is defined; anything else, including null, returns null.
     */
    public static CommunityDoorAccessPrivilegeType fromCode(Byte code) {
        if (code != null) {
            for (CommunityDoorAccessPrivilegeType value : CommunityDoorAccessPrivilegeType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
