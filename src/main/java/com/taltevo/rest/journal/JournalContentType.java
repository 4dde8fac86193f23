/*
 * Maps stored byte codes to journal content kinds, where LINK, with code 1, is the only constant.
 */
package com.taltevo.rest.journal;

public enum JournalContentType {
    LINK((byte)1);

    private byte code;

    private JournalContentType(byte code) {
        this.code = code;
    }

    /**
     * Returns null for a null code or for any code other than 1.
     */
    public static JournalContentType fromCode(Byte code) {
        if (code != null) {
            for (JournalContentType status : values()) {
                if (status.code == code) {
                    return status;
                }
            }
        }
        return null;
    }

    public byte getCode() {
        return this.code;
    }
}
