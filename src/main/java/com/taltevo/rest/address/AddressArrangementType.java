/*
 * Pairs SPLIT and MERGE with byte codes 0 and 1; fromCode reverses getCode and returns null for
 * null or any other code.
 */
package com.taltevo.rest.address;

public enum AddressArrangementType {
	SPLIT((byte)0),
    MERGE((byte)1);

	private byte code;
	
	private AddressArrangementType(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return this.code;
	}
	
	public static AddressArrangementType fromCode(Byte code) {
		if(code == null) {
			return null;
		}
		
		switch(code) {
		case 0:
			return SPLIT;
		case 1:
			return MERGE;
		default:
			break;
		}
		
		return null;
	}
}
