package com.taltevo.message.rest.messaging;

public enum UserMessageType {

    NOTICE((byte) 1);

    private Byte code;

    UserMessageType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or for any code but 1. Callers must pass a byte, as in
     * fromCode((byte) 1).
     */
    public static UserMessageType fromCode(Byte code) {
        if (code != null) {
            for (UserMessageType value : UserMessageType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
