package com.taltevo.customsp.rest.operational;

public enum OperationalOwnerTypeEnum {

    ANNOUNCEMENT(1),
    FORUM(2);

    private Integer code;

    OperationalOwnerTypeEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static OperationalOwnerTypeEnum fromCode(Integer code) {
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
