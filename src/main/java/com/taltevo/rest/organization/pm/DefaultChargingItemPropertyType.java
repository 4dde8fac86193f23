/*
 * Property kinds a default charging item can cover, each tied to a byte code.
 */
package com.taltevo.rest.organization.pm;

public enum DefaultChargingItemPropertyType {
	
 	COMMUNITY((byte)0x00), BUILDING((byte)0x01), APARTMENT((byte)0x02);
	 
	private byte code;
	
	private DefaultChargingItemPropertyType(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return code;
	}
	
	/**
	 * Linear scan over values(); null or an unknown code such as 3 yields null instead of
	 * throwing.
	 */
	public static DefaultChargingItemPropertyType fromCode(Byte code) {
		if(null != code) {
			for(DefaultChargingItemPropertyType m : DefaultChargingItemPropertyType.values()) {
				if(m.getCode() == code.byteValue()) {
					return m;
				}
			}
		}
		return null;
	}
}
