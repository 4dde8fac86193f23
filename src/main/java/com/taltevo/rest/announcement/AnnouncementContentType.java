package com.taltevo.rest.announcement;

public enum AnnouncementContentType {
    IMAGE("IMAGE"),
    TEXT("TEXT");

    private String code;

    AnnouncementContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * The match on code is exact and case-sensitive. Null or unknown codes return null; for
     * example, "image" gives null.
     */
    public static AnnouncementContentType fromCode(String code) {
        if (code != null) {
            for (AnnouncementContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
