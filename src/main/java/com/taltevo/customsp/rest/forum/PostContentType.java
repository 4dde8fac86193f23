package com.taltevo.customsp.rest.forum;

public enum PostContentType {

    IMAGE((byte) 1),
    TEXT((byte) 2),
    AUDIO((byte) 3);

    private Byte code;

    PostContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PostContentType fromCode(Byte code) {
        if (code != null) {
            for (PostContentType value : PostContentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
