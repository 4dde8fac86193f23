package com.taltevo.rest.forum;

public enum PostLikeFlag {
    NONE((byte) 1),
    LIKE((byte) 2);

    private Byte code;

    PostLikeFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PostLikeFlag fromCode(Byte code) {
        if (code != null) {
            for (PostLikeFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
