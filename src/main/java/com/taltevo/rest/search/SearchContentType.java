package com.taltevo.rest.search;

public enum SearchContentType {
    NEWS((byte) 1),
    ALL((byte) 2),
    POLL((byte) 3),
    ACTIVITY((byte) 4),
    SHOP((byte) 5),
    LAUNCHPADITEM((byte) 6),
    TOPIC((byte) 7);

    private Byte code;

    SearchContentType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static SearchContentType fromCode(Byte code) {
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
