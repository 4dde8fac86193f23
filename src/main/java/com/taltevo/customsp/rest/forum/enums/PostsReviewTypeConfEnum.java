package com.taltevo.customsp.rest.forum.enums;

public enum PostsReviewTypeConfEnum {

    /**
     * These numbers differ from PostsTypeEnum's, where ARTICLE is 3 and DYNAMIC is 1.
     */
    ALL(1),
    ARTICLE(2),
    DYNAMIC(3),
    VOTE(4);

    private Integer type;

    PostsReviewTypeConfEnum(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Null, or any value outside 1 to 4, returns null.
     */
    public static PostsReviewTypeConfEnum fromCode(Integer type) {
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
