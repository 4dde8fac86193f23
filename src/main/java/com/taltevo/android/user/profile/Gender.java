package com.taltevo.android.user.profile;

/**
 * A user's gender as the server codes it: 1 male, 2 female, 0 not told.
 */
public enum Gender {
    SECRET((byte) 0),
    MALE((byte) 1),
    FEMALE((byte) 2);

    private Byte code;

    Gender(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null for a null code or one outside 0-2. Byte values are compared with equals, not identity.
     */
    public static Gender fromCode(Byte code) {
        if (code != null) {
            for (Gender value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
