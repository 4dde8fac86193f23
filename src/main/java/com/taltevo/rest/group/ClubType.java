package com.taltevo.rest.group;

public enum ClubType {
    NORMAL((byte) 1),
    GUILD((byte) 2);

    private Byte code;

    ClubType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Null or an unmatched byte returns null. equals compares boxed Byte values, so
     * fromCode((byte) 2) gives GUILD.
     */
    public static ClubType fromCode(Byte code) {
        if (code != null) {
            for (ClubType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
