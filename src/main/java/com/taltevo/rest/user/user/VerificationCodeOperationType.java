package com.taltevo.rest.user.user;

public enum VerificationCodeOperationType {
    REPLACE_PHONE((byte) 1, "REPLACE_PHONE"),
    ADMIN_LOGON((byte) 2, "ADMIN_LOGON"),
    CHANGE_PASSWORD((byte) 3, "CHANGE_PASSWORD");

    private Byte code;
    private String text;

    VerificationCodeOperationType(Byte code, String text) {
        this.code = code;
        this.text = text;
    }

    public Byte getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * Linear search over values(). Returns null both for a null code and for a code with no
     * constant, such as 4, so callers must handle null.
     */
    public static VerificationCodeOperationType fromCode(Byte code) {
        if (code != null) {
            for (VerificationCodeOperationType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
