package com.taltevo.officeauto.rest.enterprisemoment;

public enum ScopeType {

    ORGANIZATION((byte) 1);

    private Byte code;

    ScopeType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or unmatched codes give null instead of an exception. Code 1 is the only defined value.
     */
    public static ScopeType fromCode(Byte code) {
        if (code != null) {
            for (ScopeType value : ScopeType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
