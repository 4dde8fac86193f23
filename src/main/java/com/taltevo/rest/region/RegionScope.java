package com.taltevo.rest.region;

public enum RegionScope {
    CITY((byte) 1),
    AREA((byte) 2);

    private Byte code;

    RegionScope(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Maps 1 to CITY and 2 to AREA; any other code, or null, gives null.
     */
    public static RegionScope fromCode(Byte code) {
        if (code != null) {
            for (RegionScope value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
