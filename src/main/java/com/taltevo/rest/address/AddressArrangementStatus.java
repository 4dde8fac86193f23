/*
 * Pairs three arrangement states with byte codes 0 to 2; fromCode reverses getCode for each
 * constant.
 */
package com.taltevo.rest.address;

public enum AddressArrangementStatus {
	INACTIVE((byte)0),
    CONFIRMING((byte)1),
    ACTIVE((byte)2);

	private byte code;
	
	private AddressArrangementStatus(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return this.code;
	}
	
	public static AddressArrangementStatus fromCode(Byte code) {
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
		default:
			break;
		}
		
		// Any other code, e.g. 3, yields null, as does null.
		return null;
	}
}
