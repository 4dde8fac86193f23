package com.taltevo.officeauto.rest.approval;

public enum TrueOrFalseFlag {

    FALSE((byte) 1),
    TRUE((byte) 2);

    private Byte code;

    TrueOrFalseFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static TrueOrFalseFlag fromCode(Byte code) {
        if (code != null) {
            for (TrueOrFalseFlag value : TrueOrFalseFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
