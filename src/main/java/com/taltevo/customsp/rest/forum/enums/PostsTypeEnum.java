package com.taltevo.customsp.rest.forum.enums;

public enum PostsTypeEnum {

    DYNAMIC((byte) 1),
    VOTE((byte) 2);

    private Byte type;

    PostsTypeEnum(Byte type) {
        this.type = type;
    }

    public Byte getType() {
        return type;
    }

    public static PostsTypeEnum fromCode(Byte type) {
        if (type != null) {
            for (PostsTypeEnum value : PostsTypeEnum.values()) {
                if (type.equals(value.type)) {
                    return value;
                }
            }
        }
        return null;
    }
}
