package com.taltevo.bridetia.rest.bridetia;

public enum CommunityMonitorPrivilegeType {

;

    private Byte code;

    CommunityMonitorPrivilegeType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static CommunityMonitorPrivilegeType fromCode(Byte code) {
        if (code != null) {
            for (CommunityMonitorPrivilegeType value : CommunityMonitorPrivilegeType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
