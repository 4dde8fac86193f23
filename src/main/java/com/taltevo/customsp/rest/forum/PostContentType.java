package com.taltevo.customsp.rest.forum;

public enum PostContentType {

    IMAGE("image"),
    TEXT("text"),
    AUDIO("audio");

    private String code;

    PostContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive: "image" gives IMAGE, while "Image" or null gives null.
     */
    public static PostContentType fromCode(String code) {
        if (code != null) {
            for (PostContentType value : PostContentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
