package com.taltevo.rest.userBehavior;

public enum UserBehaviorDetailPageAccessType {
    NORMAL((byte) 1);

    private Byte code;

    UserBehaviorDetailPageAccessType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * NORMAL (1) is the only constant, so null and every other code return null.
     */
    public static UserBehaviorDetailPageAccessType fromCode(Byte code) {
        if (code != null) {
            for (UserBehaviorDetailPageAccessType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
