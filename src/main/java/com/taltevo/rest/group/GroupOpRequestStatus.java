package com.taltevo.rest.group;

/**
 * NONE is code 2, between REQUESTING and ACCEPTED. The codes are explicit, so reordering the
 * constants leaves them unchanged.
 */
public enum GroupOpRequestStatus {
    REQUESTING((byte) 1),
    NONE((byte) 2),
    ACCEPTED((byte) 3),
    REJECTED((byte) 4);

    private Byte code;

    GroupOpRequestStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null, or any code outside 1 to 4, returns null.
     */
    public static GroupOpRequestStatus fromCode(Byte code) {
        if (code != null) {
            for (GroupOpRequestStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
