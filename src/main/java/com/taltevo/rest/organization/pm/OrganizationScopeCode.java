/*
 * Two-value scope enum; each constant is paired with a byte code that fromCode maps back to the
 * constant.
 */
package com.taltevo.rest.organization.pm;

public enum OrganizationScopeCode {
    NONE((byte) 0), BUILDING((byte) 1);

    private byte code;

    private OrganizationScopeCode(byte code) {
        this.code = code;
    }

    /**
     * The Byte is unboxed in the switch only after the null check. For example, fromCode((byte) 1)
     * gives BUILDING, while null or an unmatched code such as 2 gives null.
     */
    public static OrganizationScopeCode fromCode(Byte code) {
        if (code != null) {
            switch (code) {
                case 0:
                    return NONE;
                case 1:
                    return BUILDING;
            }
        }

        return null;
    }

    public byte getCode() {
        return code;
    }
}
