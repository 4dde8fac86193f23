package com.taltevo.rest.user;

public enum OSType {
    Android((byte) 1, "android");

    private Byte code;
    private String text;

    OSType(Byte code, String text) {
        this.code = code;
        this.text = text;
    }

    public Byte getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /**
     * Android is the only constant, so only (byte) 1 resolves. Null and every other code return
     * null.
     */
    public static OSType fromCode(Byte code) {
        if (code != null) {
            for (OSType value : values()) {
                // Byte.equals compares by value, not by identity.
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
