package com.taltevo.rest.servicehotline;

public enum EvaluationStatus {
    SATISFACTION((byte) 1),
    NOT_SATISFACTION((byte) 2),
    NO((byte) 3);

    private Byte code;

    EvaluationStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static EvaluationStatus fromCode(Byte code) {
        if (code != null) {
            for (EvaluationStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
