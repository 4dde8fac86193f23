package com.taltevo.rest.organization_v6;

public enum ContactInfoFieldType {
    CUSTOM((byte) 1);

    private Byte code;

    ContactInfoFieldType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or any code other than 1, so callers must check the result.
     */
    public static ContactInfoFieldType fromCode(Byte code) {
        if (code != null) {
            for (ContactInfoFieldType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
