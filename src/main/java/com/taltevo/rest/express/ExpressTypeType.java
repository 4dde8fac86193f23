package com.taltevo.rest.express;

public enum ExpressTypeType {
    GOODS((byte) 1, "物品"),
    FILE((byte) 2, "文件"),
    OTHER((byte) 3, "其他");

    private Byte code;
    private String description;

    ExpressTypeType(Byte code, String description) {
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
     * Returns null for a null code or any code outside 1 to 3, so callers must check before use.
     */
    public static ExpressTypeType fromCode(Byte code) {
        if (code != null) {
            for (ExpressTypeType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
