package com.taltevo.customsp.rest.servicehotline;

public enum EvaluationStatus {

    /**
     * Declaration order differs from the codes (NOT_SATISFACTION is 2 but declared first), so
     * ordinal() cannot stand in for the code.
     */
    NOT_SATISFACTION((byte) 2),
    SATISFACTION((byte) 1),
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
            for (EvaluationStatus value : EvaluationStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
