package com.taltevo.rest.user;

public enum UserMuteNotificationFlag {
    /**
     * MUTE is 1 and NONE is 2. 0 is not a listed code, and fromCode returns null for it.
     */
    MUTE((byte) 1),
    NONE((byte) 2);

    private Byte code;

    UserMuteNotificationFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static UserMuteNotificationFlag fromCode(Byte code) {
        if (code != null) {
            for (UserMuteNotificationFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
