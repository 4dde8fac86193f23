package com.taltevo.officeauto.rest.general_approval;

public enum GeneralFormDateType {

    /**
     * Codes are set explicitly, so reordering constants keeps each code.
     */
    DATE((byte) 0),
    DATETIME((byte) 1),
    TIME((byte) 2);

    private Byte code;

    GeneralFormDateType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * fromCode((byte) 2) returns TIME; 3 or null returns null.
     */
    public static GeneralFormDateType fromCode(Byte code) {
        if (code != null) {
            for (GeneralFormDateType value : GeneralFormDateType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
