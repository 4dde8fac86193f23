package com.taltevo.rest.group;

/**
 * Each constant carries a fixed byte code; fromCode reverses the mapping.
 */
public enum GroupPrivacy {
    PUBLIC((byte) 1),
    PRIVATE((byte) 2);

    private Byte code;

    GroupPrivacy(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null or unmatched code, e.g. (byte) 3, instead of throwing.
     */
    public static GroupPrivacy fromCode(Byte code) {
        if (code != null) {
            for (GroupPrivacy value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
