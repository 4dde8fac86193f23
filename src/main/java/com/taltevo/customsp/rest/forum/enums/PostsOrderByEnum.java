package com.taltevo.customsp.rest.forum.enums;

public enum PostsOrderByEnum {

    HOT((byte) 1),
    CREATE_TIME((byte) 2);

    private Byte code;

    PostsOrderByEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static PostsOrderByEnum fromCode(Byte code) {
        if (code != null) {
            for (PostsOrderByEnum value : PostsOrderByEnum.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
