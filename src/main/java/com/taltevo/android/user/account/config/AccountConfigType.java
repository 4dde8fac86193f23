package com.taltevo.android.user.account.config;

/**
 * Kind of an entry of the personal center settings (PersonalCenterSettingDTO.type).
 */
public enum AccountConfigType {
    MEMBER_LEVEL((byte) 1),
    POINT((byte) 2),
    ORDER((byte) 3),
    COUPON((byte) 4),
    INVOICE((byte) 5),
    MY_APPLY((byte) 6),
    MY_ADDRESS((byte) 7),
    SETTING((byte) 8),
    DEVELOP((byte) 9);

    /**
     * Codes 1 to 9 are the values of PersonalCenterSettingDTO.type.
     */
    private final byte code;

    AccountConfigType(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return code;
    }

    /**
     * A null or unknown code gives null, so comparing the result with == is false, not a throw.
     * For example, 9 gives DEVELOP and 10 gives null.
     */
    public static AccountConfigType fromCode(Integer code) {
        if (code == null) {
            return null;
        }
        for (AccountConfigType t : values()) {
            // The Integer is unboxed and compared with the byte widened to int.
            if (t.code == code) {
                return t;
            }
        }
        return null;
    }
}
