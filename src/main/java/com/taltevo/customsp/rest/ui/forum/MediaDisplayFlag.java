package com.taltevo.customsp.rest.ui.forum;

public enum MediaDisplayFlag {

    NO((byte) 0);

    private Byte code;

    MediaDisplayFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * fromCode((byte) 0) returns NO. Null or any other byte returns null.
     */
    public static MediaDisplayFlag fromCode(Byte code) {
        if (code != null) {
            for (MediaDisplayFlag value : MediaDisplayFlag.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
