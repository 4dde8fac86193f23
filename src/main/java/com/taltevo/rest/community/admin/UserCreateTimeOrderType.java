/*
 * Maps a sort order on user creation time to a one-byte code: 1 means no ordering, 2 ascending, 3
 * descending.
 */
package com.taltevo.rest.community.admin;

public enum UserCreateTimeOrderType {
	NO((byte)1), ASC((byte)2), DESC((byte)3);
	
	private Byte code;
	private UserCreateTimeOrderType(Byte code) {
		this.code = code;
	}
	
	/**
	 * A null code or any code other than 1, 2 or 3 returns null, so callers must handle a missing
	 * order.
	 */
	public static UserCreateTimeOrderType fromCode(Byte code) {
	     if (code != null) {
	        for (UserCreateTimeOrderType value : UserCreateTimeOrderType.values()) {
	            if (code.byteValue() == value.getCode().byteValue()) {
	                return value;
	            }
	        }
	    }
	    return null;
	}
	public Byte getCode() {
		return code;
	}
	

}
