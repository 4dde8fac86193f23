package com.taltevo.officeauto.rest.techpark.punch;

public enum PunchRuleType {

    GUDING((byte) 1),
    PAIBAN((byte) 2);

    private Byte code;

    PunchRuleType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code and for any code other than 1 or 2.
     */
    public static PunchRuleType fromCode(Byte code) {
        if (code != null) {
            for (PunchRuleType value : PunchRuleType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
