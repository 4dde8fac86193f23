package com.taltevo.rest.forum;

public enum InteractFlag {
    SUPPORT((byte) 1);

    private Byte code;

    InteractFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static InteractFlag fromCode(Byte code) {
        if (code != null) {
            for (InteractFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
