package com.taltevo.rest.generalformv2;

/**
 * Only one version exists. fromCode gives GENERAL_FORM_V2 for code 1 and null for anything else,
 * including null.
 */
public enum GeneralFormModuleVersion {
    GENERAL_FORM_V2((byte) 1);

    private Byte code;

    GeneralFormModuleVersion(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static GeneralFormModuleVersion fromCode(Byte code) {
        if (code != null) {
            for (GeneralFormModuleVersion value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
