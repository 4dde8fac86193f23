package com.taltevo.rest.remind.constants;

public enum RemindStatus {
    UNDO((byte) 1),
    DONE((byte) 2);

    private Byte code;

    RemindStatus(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }

    /**
     * Returns null for a null or unmatched code; equals compares Byte values, not references.
     */
    public static RemindStatus fromCode(Byte code) {
        if (code != null) {
            for (RemindStatus value : values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
