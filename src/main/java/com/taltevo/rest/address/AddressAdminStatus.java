/*
 * Pairs four admin states with byte codes 0 to 3; fromCode reverses getCode for every constant.
 */
package com.taltevo.rest.address;

public enum AddressAdminStatus {
	INACTIVE((byte)0),
    CONFIRMING((byte)1),
    ACTIVE((byte)2),
    HISTORY((byte)3);

	private byte code;
	
	private AddressAdminStatus(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return this.code;
	}
	
	public static AddressAdminStatus fromCode(Byte code) {
		if(code == null) {
			return null;
		}
		
		switch(code) {
		case 0:
			return INACTIVE;
		case 1:
			return CONFIRMING;
		case 2:
			return ACTIVE;
		// HISTORY (3) is matched here, so fromCode(3) returns HISTORY.
		case 3:
			return HISTORY;
		default:
			break;
		}
		
		// Codes outside 0 to 3, e.g. 7, return null like a null argument.
		return null;
	}
}
