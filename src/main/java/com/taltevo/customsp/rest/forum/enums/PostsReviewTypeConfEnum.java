package com.taltevo.customsp.rest.forum.enums;

public enum PostsReviewTypeConfEnum {

    ALL((byte) 1),
    ARTICLE((byte) 2),
    DYNAMIC((byte) 3),
    VOTE((byte) 4);

    private Byte type;

    PostsReviewTypeConfEnum(Byte type) {
        this.type = type;
    }

    public Byte getType() {
        return type;
    }

    public static PostsReviewTypeConfEnum fromCode(Byte type) {
        if (type != null) {
            for (PostsReviewTypeConfEnum value : PostsReviewTypeConfEnum.values()) {
                if (type.equals(value.type)) {
                    return value;
                }
            }
        }
        return null;
    }
}
