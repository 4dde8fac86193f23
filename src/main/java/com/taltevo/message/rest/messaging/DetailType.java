package com.taltevo.message.rest.messaging;

public enum DetailType {

    GUILD((byte) 1);

    private Byte code;

    DetailType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or any code other than (byte) 1 returns null, since GUILD is the only constant.
     */
    public static DetailType fromCode(Byte code) {
        if (code != null) {
            for (DetailType value : DetailType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
