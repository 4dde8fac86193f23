/*
 * Maps a byte code to a fee-type constant and its display message. fromCode scans values() and
 * compares byte values, so only code 1 finds the single constant; null or any other code returns
 * null.
 */
package com.taltevo.rest.promotion.constants;

public enum FeeType {

    FeeType((byte)1, "停车费");

    private Byte code;
    private String message;

    public static FeeType fromCode (Byte code) {
        if (code == null) {
            return null;
        }
        for (FeeType type : FeeType.values()) {
            if (type.getCode().byteValue() == code.byteValue()) {
                return type;
            }
        }
        return null;
    }

    FeeType(Byte code, String message) {
        this.code = code;
        this.message = message;
    }

    public Byte getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Setters change the shared enum constant for every caller, and fromCode then matches the new
     * code.
     */
    public void setCode(Byte code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
