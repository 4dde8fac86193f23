package com.taltevo.rest.promotion.member.organizationmember;

public enum MemberTypeEnum {
    ORGANIZATION((byte) 1);

    private Byte code;

    MemberTypeEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps to ORGANIZATION. Any other byte, or null, returns null.
     */
    public static MemberTypeEnum fromCode(Byte code) {
        if (code != null) {
            for (MemberTypeEnum value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
