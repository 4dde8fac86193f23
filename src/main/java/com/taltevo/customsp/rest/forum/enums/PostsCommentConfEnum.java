package com.taltevo.customsp.rest.forum.enums;

public enum PostsCommentConfEnum {

    ALL_REGISTERED_USER(1),
    FORBID(2),
    AUTHENTICATED_USER(3);

    private Integer type;

    PostsCommentConfEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Matches on the type value despite the method name. Null, or anything outside 1 to 3, returns
     * null.
     */
    public static PostsCommentConfEnum fromCode(Integer type) {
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
