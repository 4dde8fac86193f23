package com.taltevo.rest.portal;

public enum TitleStyle {
    LEFT_ONE((byte) 1),
    LEFT_TWO((byte) 2),
    /**
     * LEFT_FOUR is stored as 3, not 4, so match on the code and never on the name.
     */
    LEFT_FOUR((byte) 3);

    private Byte code;

    TitleStyle(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static TitleStyle fromCode(Byte code) {
        if (code != null) {
            for (TitleStyle value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
