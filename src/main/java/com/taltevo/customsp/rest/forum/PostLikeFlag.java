package com.taltevo.customsp.rest.forum;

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

    /**
     * Only 1 (NONE) and 2 (LIKE) match. Null or any other byte returns null rather than an
     * exception.
     */
    public static PostLikeFlag fromCode(Byte code) {
        if (code != null) {
            for (PostLikeFlag value : PostLikeFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
