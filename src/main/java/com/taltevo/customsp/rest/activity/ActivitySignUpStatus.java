package com.taltevo.customsp.rest.activity;

public enum ActivitySignUpStatus {

    ;

    private Byte code;

    ActivitySignUpStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ActivitySignUpStatus fromCode(Byte code) {
        if (code != null) {
            for (ActivitySignUpStatus value : ActivitySignUpStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
