package com.taltevo.rest.userBehavior;

public enum UserBehaviorDetailEventBigType {
    CLICK((byte) 1),
    VIEW((byte) 2),
    EXPOSURE((byte) 3);

    private Byte code;

    UserBehaviorDetailEventBigType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Codes 1 to 3 map to CLICK, VIEW and EXPOSURE. Any other code, or null, returns null.
     */
    public static UserBehaviorDetailEventBigType fromCode(Byte code) {
        if (code != null) {
            for (UserBehaviorDetailEventBigType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
