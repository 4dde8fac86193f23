package com.taltevo.rest.organization;

public enum OrganizationType {
    PM((byte) 1);

    private Byte code;

    OrganizationType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * PM with code 1 is the only constant; every other code, and null, yields null.
     */
    public static OrganizationType fromCode(Byte code) {
        if (code != null) {
            for (OrganizationType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
