package com.taltevo.customsp.rest.operational;

public enum OperationalOwnerTypeEnum {

;

    private Byte code;

    OperationalOwnerTypeEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static OperationalOwnerTypeEnum fromCode(Byte code) {
        if (code != null) {
            for (OperationalOwnerTypeEnum value : OperationalOwnerTypeEnum.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
