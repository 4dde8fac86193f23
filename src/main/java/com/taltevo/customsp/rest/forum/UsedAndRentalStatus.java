package com.taltevo.customsp.rest.forum;

public enum UsedAndRentalStatus {

    OPEN((byte) 1),
    CLOSE((byte) 2);

    private Byte code;

    UsedAndRentalStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Maps 1 to OPEN and 2 to CLOSE. Null or any other byte returns null.
     */
    public static UsedAndRentalStatus fromCode(Byte code) {
        if (code != null) {
            for (UsedAndRentalStatus value : UsedAndRentalStatus.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
