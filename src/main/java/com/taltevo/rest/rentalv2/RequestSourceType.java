/*
 * Marks whether a request came from the client (code 0) or the background (code 1).
 */
package com.taltevo.rest.rentalv2;

public enum RequestSourceType {
    CLIENT((byte)0), BACKGROUND((byte)1);

    private byte code;
    RequestSourceType(byte code) { this.code = code; }

    public byte getCode() {
        return this.code;
    }

    /**
     * Takes a boxed Byte so that a null code returns null instead of failing when the comparison
     * unboxes it.
     */
    public static RequestSourceType fromCode(Byte code) {
        if(null != code){
            for(RequestSourceType m : RequestSourceType.values()) {
                if(m.getCode() == code ) {
                    return m;
                }
            }
        }
        return null;
    }
}
