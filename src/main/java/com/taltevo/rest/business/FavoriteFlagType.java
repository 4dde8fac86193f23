package com.taltevo.rest.business;

public enum FavoriteFlagType {
    CANCEL_FAVORITE((byte) 1),
    FAVORITE((byte) 2);

    private Byte code;

    FavoriteFlagType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Code 1 cancels and code 2 marks a favourite. Null or any other code returns null.
     */
    public static FavoriteFlagType fromCode(Byte code) {
        if (code != null) {
            for (FavoriteFlagType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
