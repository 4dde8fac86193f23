package com.taltevo.rest.portal;

public enum PortalItemGroupWidgetStyle {
    CAROUSEL((byte) 1),
    PERIODIC_ROLL((byte) 2),
    HORIZONTAL_SLIDE((byte) 3),
    VERTICAL_FLAT((byte) 4);

    private Byte code;

    PortalItemGroupWidgetStyle(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Scans the four constants in order. A null or unmatched code returns null, so callers have to
     * handle that case.
     */
    public static PortalItemGroupWidgetStyle fromCode(Byte code) {
        if (code != null) {
            for (PortalItemGroupWidgetStyle value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
