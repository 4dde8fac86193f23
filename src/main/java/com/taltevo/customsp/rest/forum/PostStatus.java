package com.taltevo.customsp.rest.forum;

public enum PostStatus {

    INACTIVE((byte) 1);

    private Byte code;

    PostStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps to a constant. Null and every other code return null.
     */
    public static PostStatus fromCode(Byte code) {
        if (code != null) {
            for (PostStatus value : PostStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
