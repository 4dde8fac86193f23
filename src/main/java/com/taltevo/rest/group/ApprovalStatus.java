package com.taltevo.rest.group;

public enum ApprovalStatus {
    AGREEMENT((byte) 1),
    REJECTION((byte) 2),
    WAITING_FOR_APPROVING((byte) 3);

    private Byte code;

    ApprovalStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Codes run from 1 to 3. A null, 0 or 4 returns null, so callers must handle a null result.
     */
    public static ApprovalStatus fromCode(Byte code) {
        if (code != null) {
            for (ApprovalStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
