package com.taltevo.rest.express;

public enum ExpressTargetType {
    THE_SAME_CITY((byte) 1, "同城"),
    OTHER_CITIES((byte) 2, "外地");

    private Byte code;
    private String description;

    ExpressTargetType(Byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public Byte getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Scans linearly with Byte.equals, so the value counts rather than identity. A null or
     * unmatched code returns null.
     */
    public static ExpressTargetType fromCode(Byte code) {
        if (code != null) {
            for (ExpressTargetType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
