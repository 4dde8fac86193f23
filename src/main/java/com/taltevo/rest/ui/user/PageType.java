/*
 * Pairs each page type with a byte code.
 */
package com.taltevo.rest.ui.user;

public enum PageType{
	
	PORTAL((byte)1),
	
	SERVICE_MARKET((byte)2);
	
	private byte code;
	
	private PageType(byte code){
		this.code = code;
	}
	
	/**
	 * A null or unmatched code, such as 3, returns null. Matching compares unboxed byte values, so
	 * an input of 2 returns SERVICE_MARKET.
	 */
	public static PageType fromCode(Byte code) {
		if(code != null) {
			for (PageType type: PageType.values()) {
				if (type.getCode() == code.byteValue()) {
					return type;
				}
			}
		}
		
		return null;
	}

	/**
	 * @return the code
	 */
	public byte getCode() {
		return code;
	}
}
