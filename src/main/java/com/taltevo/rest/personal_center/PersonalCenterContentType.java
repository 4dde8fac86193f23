package com.taltevo.rest.personal_center;

public enum PersonalCenterContentType {
    MY_PUBLISH((byte) 1),
    MY_COLLECT((byte) 2);

    private Byte code;

    PersonalCenterContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Compares by value, so any boxed byte with a matching value works. Returns null for a null
     * code or an unknown code.
     */
    public static PersonalCenterContentType fromCode(Byte code) {
        if (code != null) {
            for (PersonalCenterContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
