/*
 * Records whether an arrangement operation has been executed, as byte 0 or 1, with a lookup from a
 * nullable Byte.
 */
package com.taltevo.rest.address;

public enum ArrangementOperationFlag {

    NOT_EXCUTED((byte)0), EXCUTED((byte)1);

    private byte code;

    ArrangementOperationFlag(byte code){
        this.code = code;
    }

    public static ArrangementOperationFlag fromCode(Byte code){
        if(code == null)
            return null;
        // Unboxes only after the null check; any value but 0 or 1 gives null.
        switch (code){
            case 0:
                return NOT_EXCUTED;
            case 1:
                return EXCUTED;
            default:
                return null;
        }
    }

    public byte getCode() {
        return code;
    }
}
