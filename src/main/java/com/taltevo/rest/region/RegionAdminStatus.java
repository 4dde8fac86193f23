package com.taltevo.rest.region;

public enum RegionAdminStatus {
    ACTIVE((byte) 1);

    private Byte code;

    RegionAdminStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Yields null for a null code and for any code other than 1.
     */
    public static RegionAdminStatus fromCode(Byte code) {
        if (code != null) {
            for (RegionAdminStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
