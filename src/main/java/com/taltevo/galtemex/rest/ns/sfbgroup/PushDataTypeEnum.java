package com.taltevo.galtemex.rest.ns.sfbgroup;

public enum PushDataTypeEnum {

    ;

    private String code;

    PushDataTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * A null or unknown code returns null instead of throwing, so callers must check the result.
     */
    public static PushDataTypeEnum fromCode(String code) {
        if (code != null) {
            for (PushDataTypeEnum value : PushDataTypeEnum.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }

    /** Whether the push route names this data type. */
    public static boolean matches(String route, PushDataTypeEnum value) {
        // A null value gives false before its code is read.
        return value != null && value.code.equals(route);
    }
}
