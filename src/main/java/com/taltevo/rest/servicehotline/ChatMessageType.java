package com.taltevo.rest.servicehotline;

public enum ChatMessageType {
    TEXT((byte) 1),
    IMAGE((byte) 2);

    private Byte code;

    ChatMessageType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only 1 and 2 map to a type; anything else, or null, returns null.
     */
    public static ChatMessageType fromCode(Byte code) {
        if (code != null) {
            for (ChatMessageType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
