package com.taltevo.customsp.rest.forum.enums;

public enum PostsTypeEnum {

    DYNAMIC(1, "动态"),
    VOTE(2, "投票"),
    ARTICLE(3, "文章"),
    OTHER(4, "其他");

    private Integer type;
    /**
     * desc has no getter, so it is only reachable through the static getDesc.
     */
    private String desc;

    PostsTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /** The type's label, or an empty text for an unknown type. */
    public static String getDesc(Integer type) {
        PostsTypeEnum value = fromCode(type);
        return value == null ? "" : value.desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Null or a value outside 1 to 4 returns null. getDesc relies on this to fall back to an empty
     * text.
     */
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
