/*
 * Maps each rental site status to a byte code and back; fromCode scans every constant in turn and
 * returns null for any byte not listed.
 */
package com.taltevo.rest.rentalv2;

public enum RentalSiteStatus {
	NORMAL((byte)0), DELETED((byte)-1), DISABLE((byte)-2);
	
	private byte code;
    RentalSiteStatus(byte code) {
        this.code = code;
    }

    public byte getCode() {
        return this.code;
    }

    public static RentalSiteStatus fromCode(byte code) {
        for(RentalSiteStatus m : RentalSiteStatus.values()) {
            if(m.getCode() == code) {
                return m;
            }
        }
        return null;
    }
}
