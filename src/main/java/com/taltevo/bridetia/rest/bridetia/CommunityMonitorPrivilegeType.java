package com.taltevo.bridetia.rest.bridetia;

public enum CommunityMonitorPrivilegeType {

    EXCEPTION("EXCEPTION"),
    MONITOR("MONITOR");

    private String code;

    CommunityMonitorPrivilegeType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The match is exact and case-sensitive: "monitor" returns null, and only "MONITOR" maps.
     */
    public static CommunityMonitorPrivilegeType fromCode(String code) {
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
