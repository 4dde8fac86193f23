package com.taltevo.customsp.rest.forum.enums;

public enum PostsOrderByEnum {

    HOT("hot"),
    /**
     * CREATE_TIME's code is "date", not the constant's name.
     */
    CREATE_TIME("date");

    private String code;

    PostsOrderByEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * This is a case-sensitive exact match, so "Hot", " date" and null all return null.
     */
    public static PostsOrderByEnum fromCode(String code) {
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
