package com.taltevo.rest.portal;

public enum TopBarSettingType {
    PERSONAL_CENTER((byte) 1),
    SEARCH((byte) 2),
    SCAN((byte) 3),
    MESSAGE((byte) 4);

    private Byte code;

    TopBarSettingType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null byte or any byte outside 1 to 4, and never throws.
     */
    public static TopBarSettingType fromCode(Byte code) {
        if (code != null) {
            for (TopBarSettingType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
