package com.taltevo.rest.widget;

public enum AssociactionCategoryStyle {
    PURE_TEXT((byte) 1),
    TEXT_WITH_BOARD((byte) 2),
    TEXT_WITH_ICON((byte) 3),
    TEXT_WITH_IMAGE((byte) 4);

    private Byte code;

    AssociactionCategoryStyle(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null code or one outside 1 to 4. Codes must stay distinct, since the
     * first match wins.
     */
    public static AssociactionCategoryStyle fromCode(Byte code) {
        if (code != null) {
            for (AssociactionCategoryStyle value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
