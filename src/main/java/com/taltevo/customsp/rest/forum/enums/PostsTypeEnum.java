package com.taltevo.customsp.rest.forum.enums;

public enum PostsTypeEnum {

    DYNAMIC(1),
    VOTE(2),
    ARTICLE(3),
    OTHER(4);

    private Integer type;

    PostsTypeEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public static PostsTypeEnum fromCode(Integer type) {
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
