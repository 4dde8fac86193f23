package com.taltevo.rest.widget;

public enum TimeWidgetStyle {
    /**
     * No constants are declared, so values() is empty and fromCode always returns null.
     */
    ;

    private String code;

    TimeWidgetStyle(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static TimeWidgetStyle fromCode(String code) {
        if (code != null) {
            for (TimeWidgetStyle value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
