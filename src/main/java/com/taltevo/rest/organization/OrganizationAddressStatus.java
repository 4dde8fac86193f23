/*
 * Maps address-approval states to fixed byte codes 0, 1 and 2 and converts them back.
 */
package com.taltevo.rest.organization;

public enum OrganizationAddressStatus {
	INACTIVE((byte)0),
	WAITING_FOR_APPROVAL((byte)1),
    ACTIVE((byte)2);
        
    private byte code;
    
    OrganizationAddressStatus(byte code) {
        this.code = code;
    }
    
    /**
     * Scans values() linearly; fromCode((byte)1) returns WAITING_FOR_APPROVAL, while null or an
     * unlisted code such as 5 returns null.
     */
    public static OrganizationAddressStatus fromCode(Byte code) {
    	if (code != null) {
	        for(OrganizationAddressStatus state: values()) {
	            if(state.code == code) {
	                return state;
	            }
	        }
    	}
        return null;
    }

	public byte getCode() {
		return code;
	}

}
