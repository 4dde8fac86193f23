package com.taltevo.rest.comment;

public enum ContentType {
    AUDIO((byte) 1),
    IMAGE((byte) 2),
    TEXT((byte) 3);

    private Byte code;

    ContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ContentType fromCode(Byte code) {
        if (code != null) {
            for (ContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
