package com.taltevo.customsp.rest.activity;

/**
 * Sign-up state with codes 1 to 6. Reordering the constants leaves getCode unchanged, but
 * ordinal() would shift.
 */
public enum ActivitySignUpStatus {

    NOT_CHARGE((byte) 1),
    NOT_CHECKIN((byte) 2),
    NOT_CONFIRMED((byte) 3),
    ALREADY_SIGN_UP_NEED_CHECKIN((byte) 4),
    ALREADY_SIGN_UP_NOT_NEED_CHECKIN((byte) 5),
    ALREADY_OVER_TIME((byte) 6);

    private Byte code;

    ActivitySignUpStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Byte.equals compares values, so any boxed code matches. A code outside 1 to 6, or null,
     * gives null.
     */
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
