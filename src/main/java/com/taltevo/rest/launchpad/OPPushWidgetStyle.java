package com.taltevo.rest.launchpad;

public enum OPPushWidgetStyle {
    FORUM_INFINITE_SCROLL_VIEW((byte) 1);

    private Byte code;

    OPPushWidgetStyle(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 maps to a constant; any other Byte, or null, returns null.
     */
    public static OPPushWidgetStyle fromCode(Byte code) {
        if (code != null) {
            for (OPPushWidgetStyle value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
