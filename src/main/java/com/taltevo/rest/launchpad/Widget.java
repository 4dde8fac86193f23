package com.taltevo.rest.launchpad;

public enum Widget {
    CARDEXTENSION("CARDEXTENSION"),
    OPPUSH("OPPUSH"),
    CARD("CARD"),
    NEWS("NEWS"),
    NEWS_FLASH("NEWS_FLASH");

    private String code;

    Widget(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive match against the codes, which equal the constant names; null or unknown
     * input gives null.
     */
    public static Widget fromCode(String code) {
        if (code != null) {
            for (Widget value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
