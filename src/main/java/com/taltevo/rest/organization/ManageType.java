package com.taltevo.rest.organization;

public enum ManageType {
    ENTERPRISE((byte) 1);

    private Byte code;

    ManageType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or any code other than 1, since ENTERPRISE is the only
     * constant.
     */
    public static ManageType fromCode(Byte code) {
        if (code != null) {
            for (ManageType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
