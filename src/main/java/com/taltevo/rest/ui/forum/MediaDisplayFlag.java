package com.taltevo.rest.ui.forum;

public enum MediaDisplayFlag {
    NO((byte) 0);

    private Byte code;

    MediaDisplayFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static MediaDisplayFlag fromCode(Byte code) {
        if (code != null) {
            for (MediaDisplayFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
