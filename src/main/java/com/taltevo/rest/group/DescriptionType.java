package com.taltevo.rest.group;

public enum DescriptionType {
    RICH_TEXT((byte) 1),
    TEXT((byte) 2);

    private Byte code;

    DescriptionType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for null or any code other than 1 (RICH_TEXT) and 2 (TEXT).
     */
    public static DescriptionType fromCode(Byte code) {
        if (code != null) {
            for (DescriptionType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
