package com.taltevo.rest.search;

public enum SearchContentType {
    NEWS("news"),
    ALL("all"),
    POLL("poll"),
    ACTIVITY("activity"),
    SHOP("shop"),
    LAUNCHPADITEM("launchpaditem"),
    TOPIC("topic");

    private String code;

    SearchContentType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Codes are lowercase and matched exactly: "news" gives NEWS, while "NEWS" gives null.
     */
    public static SearchContentType fromCode(String code) {
        if (code != null) {
            for (SearchContentType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
