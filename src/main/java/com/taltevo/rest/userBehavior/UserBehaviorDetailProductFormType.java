package com.taltevo.rest.userBehavior;

public enum UserBehaviorDetailProductFormType {
    SERVICE_MARKET((byte) 1),
    PLATFORM((byte) 2),
    OTHER((byte) 3);

    private Byte code;

    UserBehaviorDetailProductFormType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Codes 1 to 3 map to SERVICE_MARKET, PLATFORM and OTHER. A code outside that range, or null,
     * gives null, not OTHER.
     */
    public static UserBehaviorDetailProductFormType fromCode(Byte code) {
        if (code != null) {
            for (UserBehaviorDetailProductFormType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
