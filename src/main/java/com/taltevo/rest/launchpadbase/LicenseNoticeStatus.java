package com.taltevo.rest.launchpadbase;

public enum LicenseNoticeStatus {
    EXPIRED((byte) 1);

    private Byte code;

    LicenseNoticeStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Only code 1 (EXPIRED) is defined; every other code, including null, returns null.
     */
    public static LicenseNoticeStatus fromCode(Byte code) {
        if (code != null) {
            for (LicenseNoticeStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
