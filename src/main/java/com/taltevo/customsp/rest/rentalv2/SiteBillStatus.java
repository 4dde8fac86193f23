package com.taltevo.customsp.rest.rentalv2;

public enum SiteBillStatus {

    /**
     * Codes run 1 to 14 in declaration order; a new constant needs an unused code, because
     * fromCode returns the first match.
     */
    APPROVING((byte) 1),
    ON_ACCOUNT_APPROVING((byte) 2),
    REFUNDING((byte) 3),
    COMPLETE((byte) 4),
    SUCCESS((byte) 5),
    PAYINGFINAL((byte) 6),
    IN_USING((byte) 7),
    FAIL((byte) 8),
    FAIL_PAID((byte) 9),
    REFUNDED((byte) 10),
    GUARANTEED((byte) 11),
    RESERVING((byte) 12),
    CELLED((byte) 13),
    CHARGE_CANCELLED((byte) 14);

    private Byte code;

    SiteBillStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static SiteBillStatus fromCode(Byte code) {
        if (code != null) {
            for (SiteBillStatus value : SiteBillStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
