/*
 * Lists the states of an import task, with byte codes 1 to 4. fromCode turns a stored Byte back
 * into its constant.
 */
package com.taltevo.rest.organization;

public enum ImportFileTaskStatus {
    CREATED((byte)1), EXECUTING((byte)2), FINISH((byte)3), EXCEPTION((byte)4);

    private byte code;

    ImportFileTaskStatus(byte code) {
        this.code = code;
    }

    public static ImportFileTaskStatus fromCode(Byte code) {
        if (code != null) {
            for (ImportFileTaskStatus value : ImportFileTaskStatus.values()) {
                // The Byte is unboxed for this comparison, so a code of 3 matches FINISH. Any
                // value outside 1 to 4 falls through to the null return, and so does a null code.
                if (value.getCode() == code) {
                    return value;
                }
            }
        }

        return null;
    }

    public byte getCode() {
        return code;
    }
}
