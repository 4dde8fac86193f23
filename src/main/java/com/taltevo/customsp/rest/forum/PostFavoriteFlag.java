package com.taltevo.customsp.rest.forum;

public enum PostFavoriteFlag {

    FAVORITE((byte) 1);

    private Byte code;

    PostFavoriteFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * A null code or one that no constant carries returns null instead of throwing, so callers
     * must check the result.
     */
    public static PostFavoriteFlag fromCode(Byte code) {
        if (code != null) {
            for (PostFavoriteFlag value : PostFavoriteFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
