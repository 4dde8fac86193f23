package com.taltevo.customsp.rest.rentalv2;

public enum UserEvaluationStatusEnum {

    WAITING_EVALUATE(1),
    EVALUATED(2);

    private Integer code;

    UserEvaluationStatusEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public static UserEvaluationStatusEnum fromCode(Integer code) {
        if (code != null) {
            for (UserEvaluationStatusEnum value : UserEvaluationStatusEnum.values()) {
                // Uses equals, not ==, because Integer identity only holds inside the cached range
                // -128 to 127.
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
