package com.taltevo.rest.userBehavior;

public enum UserBehaviorDetailEventType {
    COMMON_EVENT((byte) 1),
    APP((byte) 2);

    private Byte code;

    UserBehaviorDetailEventType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only codes 1 and 2 are defined. Other codes and null return null.
     */
    public static UserBehaviorDetailEventType fromCode(Byte code) {
        if (code != null) {
            for (UserBehaviorDetailEventType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
