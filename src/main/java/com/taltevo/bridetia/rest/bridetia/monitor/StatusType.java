package com.taltevo.bridetia.rest.bridetia.monitor;

/**
 * Descriptions are display text, not constant names, and only fromCode is offered. Null or a code
 * outside 1 to 3 returns null.
 */
public enum StatusType {

    ALL((byte) 1, "全部"),
    CONNECTED((byte) 2, "在线"),
    OFFLINE((byte) 3, "离线");

    private Byte code;
    private String description;

    StatusType(Byte code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public Byte getCode() {
        return code;
    }

    public static StatusType fromCode(Byte code) {
        if (code != null) {
            for (StatusType value : StatusType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
