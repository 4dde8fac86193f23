package com.taltevo.customsp.rest.rentalv2;

public enum UserEvaluationStatusEnum {

    WAITING_EVALUATE((byte) 1);

    private Byte code;

    UserEvaluationStatusEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static UserEvaluationStatusEnum fromCode(Byte code) {
        if (code != null) {
            for (UserEvaluationStatusEnum value : UserEvaluationStatusEnum.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
