package com.taltevo.rest.organization;

/**
 * Here INACTIVE is 1 and ACTIVE is 2; enums.OrganizationMemberStatus maps them the other way
 * round, so decode with the matching enum.
 */
public enum OrganizationMemberStatus {
    INACTIVE((byte) 1),
    ACTIVE((byte) 2),
    WAITING_FOR_ACCEPTANCE((byte) 3),
    WAITING_FOR_APPROVAL((byte) 4);

    private Byte code;

    OrganizationMemberStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static OrganizationMemberStatus fromCode(Byte code) {
        if (code != null) {
            for (OrganizationMemberStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
