package com.taltevo.rest.organization;

public enum OfficialFlag {
    YES((byte) 1);

    private Byte code;

    OfficialFlag(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only 1 maps to YES; null, 0 or any other byte returns null.
     */
    public static OfficialFlag fromCode(Byte code) {
        if (code != null) {
            for (OfficialFlag value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
