package com.taltevo.rest.portal;

public enum ContentLayoutTypeEnum {
    CAROUSEL_IMAGE((byte) 1),
    BULLETIN((byte) 2),
    FLAT_UP_DOWN_TYPE((byte) 3),
    FLAT_LEFT_RIGHT_TYPE((byte) 4),
    SLADE_UP_DOWN_TYPE((byte) 5),
    SLADE_LEFT_RIGHT_TYPE((byte) 6);

    private Byte code;

    ContentLayoutTypeEnum(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static ContentLayoutTypeEnum fromCode(Byte code) {
        if (code != null) {
            for (ContentLayoutTypeEnum value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
