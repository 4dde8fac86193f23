package com.taltevo.message.rest.messaging;

public enum MessageBodyType {

    NOTIFY((byte) 1);

    private Byte code;

    MessageBodyType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static MessageBodyType fromCode(Byte code) {
        if (code != null) {
            for (MessageBodyType value : MessageBodyType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
