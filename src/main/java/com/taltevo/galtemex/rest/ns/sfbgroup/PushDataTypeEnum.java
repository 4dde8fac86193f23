package com.taltevo.galtemex.rest.ns.sfbgroup;

public enum PushDataTypeEnum {

;

    private Byte code;

    PushDataTypeEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PushDataTypeEnum fromCode(Byte code) {
        if (code != null) {
            for (PushDataTypeEnum value : PushDataTypeEnum.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
