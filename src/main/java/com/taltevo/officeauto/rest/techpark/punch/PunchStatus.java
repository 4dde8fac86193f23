package com.taltevo.officeauto.rest.techpark.punch;

/**
 * Codes run 1 to 11 with no gaps. A new constant needs a unique code, because fromCode returns the
 * first match in declaration order.
 */
public enum PunchStatus {

    NORMAL((byte) 1),
    NOTWORKDAY((byte) 2),
    NONENTRY((byte) 3),
    LEAVEEARLY((byte) 4),
    BELATE((byte) 5),
    UNPUNCH((byte) 6),
    BLANDLE((byte) 7),
    FORGOT_ON_DUTY((byte) 8),
    FORGOT_OFF_DUTY((byte) 9),
    BELATE_AND_FORGOT((byte) 10),
    RESIGNED((byte) 11);

    private Byte code;

    PunchStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PunchStatus fromCode(Byte code) {
        if (code != null) {
            for (PunchStatus value : PunchStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
