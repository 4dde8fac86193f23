package com.taltevo.rest.smartcard.constants;

public enum SmartCardScanResultType {
    SMART_CARD_SCAN_RESULT((byte) 1),
    SMART_CARD_SCAN_RESULT_WITH_ROUTER_PAGE((byte) 2);

    private Byte code;

    SmartCardScanResultType(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Does a linear scan over values(). Returns null when code is null or is neither 1 nor 2.
     */
    public static SmartCardScanResultType fromCode(Byte code) {
        if (code != null) {
            for (SmartCardScanResultType value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
