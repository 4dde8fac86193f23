package com.taltevo.customsp.rest.rentalv2;

/**
 * Codes run 1 through 6 in declaration order; fromCode returns null for 0, 7 or null.
 */
public enum BillQueryStatus {

    VALID((byte) 1),
    OWNFEE((byte) 2),
    APPROVING((byte) 3),
    UNPAY((byte) 4),
    FINISHED((byte) 5),
    CANCELED((byte) 6);

    private Byte code;

    BillQueryStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    public static BillQueryStatus fromCode(Byte code) {
        if (code != null) {
            for (BillQueryStatus value : BillQueryStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
