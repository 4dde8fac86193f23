package com.taltevo.customsp.rest.forum.enums;

public enum PostsCommentConfEnum {

    ALL_REGISTERED_USER((byte) 1),
    FORBID((byte) 2),
    AUTHENTICATED_USER((byte) 3);

    private Byte type;

    PostsCommentConfEnum(Byte type) {
        this.type = type;
    }

    public Byte getType() {
        return type;
    }

    public static PostsCommentConfEnum fromCode(Byte type) {
        if (type != null) {
            for (PostsCommentConfEnum value : PostsCommentConfEnum.values()) {
                if (type.equals(value.type)) {
                    return value;
                }
            }
        }
        return null;
    }
}
