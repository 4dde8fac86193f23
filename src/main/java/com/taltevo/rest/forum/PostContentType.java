package com.taltevo.rest.forum;

public enum PostContentType {
    IMAGE("IMAGE");

    private String code;

    PostContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static PostContentType fromCode(String code) {
        if (code != null) {
            for (PostContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
