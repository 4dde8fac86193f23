package com.taltevo.rest.group;

public enum GroupMemberStatus {
    ACTIVE((byte) 1),
    INACTIVE((byte) 2),
    REJECT((byte) 3),
    WAITING_FOR_ACCEPTANCE((byte) 4),
    WAITING_FOR_APPROVAL((byte) 5);

    private Byte code;

    GroupMemberStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Codes run from 1 (ACTIVE) to 5 (WAITING_FOR_APPROVAL). Null, 0 or anything above 5 returns
     * null.
     */
    public static GroupMemberStatus fromCode(Byte code) {
        if (code != null) {
            for (GroupMemberStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
