/*
 * Enumerates four comment content types, each tied to a lowercase code string that fromCode maps
 * back to its constant.
 */
package com.taltevo.rest.news;

public enum NewsCommentContentType {

    TEXT("text"), IMAGE("image"), AUDIO("audio"), VIDEO("video");

    private String code;

    NewsCommentContentType(String code) {
        this.code = code;
    }

    /**
     * Matches case-insensitively, so "Image" or "IMAGE" both yield IMAGE. A null or unknown code
     * such as "file" returns null rather than throwing, unlike valueOf.
     */
    public static NewsCommentContentType fromCode(String code) {
        if (code == null) {
            return null;
        }
        if (TEXT.getCode().equalsIgnoreCase(code)) {
            return TEXT;
        } else if (IMAGE.getCode().equalsIgnoreCase(code)) {
            return IMAGE;
        } else if (AUDIO.getCode().equalsIgnoreCase(code)) {
            return AUDIO;
        } else if (VIDEO.getCode().equalsIgnoreCase(code)) {
            return VIDEO;
        } else {
            return null;
        }
    }

    public String getCode() {
        return code;
    }
}
