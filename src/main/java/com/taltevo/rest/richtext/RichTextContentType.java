package com.taltevo.rest.richtext;

public enum RichTextContentType {
    RICHTEXT("RICHTEXT"),
    LINK("LINK");

    private String code;

    RichTextContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching is exact and case-sensitive: "link" returns null, and only "LINK" matches.
     */
    public static RichTextContentType fromCode(String code) {
        if (code != null) {
            for (RichTextContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
