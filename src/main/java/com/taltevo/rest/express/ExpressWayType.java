package com.taltevo.rest.express;

public enum ExpressWayType {
    LAND_CARRIAGE((byte) 1, "陆运"),
    AIR_TRANSPORTATION((byte) 2, "空运");

    private Byte code;
    private String description;

    ExpressWayType(Byte code, String description) {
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
     * Only 1 and 2 resolve. Null, 0 or 3 all give null, never an exception.
     */
    public static ExpressWayType fromCode(Byte code) {
        if (code != null) {
            for (ExpressWayType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
