/*
 * Pairs each authorization kind with a byte code and a lowercase name, and resolves either form
 * back to a constant, defaulting to USER_AUTH.
 */
package com.taltevo.rest.userauth.enums;

public enum AuthType {

	STAFF_AUTH((byte)1, "staffauth"),
	USER_AUTH((byte)2, "userauth");

	private final Byte code;
	
	/**
	 * Distinct from Enum.name(): getName() gives "staffauth" while name() gives "STAFF_AUTH".
	 */
	private final String name;

	private AuthType(Byte code, String name) {
		this.code = code;
		this.name = name;
	}

	public static AuthType fromCode(Byte code) {
		if(code != null) {
			AuthType[] values = AuthType.values();
			for(AuthType value : values) {
				if(code.equals(value.getCode())) {
					return value;
				}
			}
		}

		return USER_AUTH;
	}
	
	/**
	 * Exact, case-sensitive match; "StaffAuth" or null yields USER_AUTH.
	 */
	public static AuthType fromName(String name) {
		if(name != null) {
			AuthType[] values = AuthType.values();
			for(AuthType value : values) {
				if(name.equals(value.getName())) {
					return value;
				}
			}
		}

		return USER_AUTH;
	}

	public Byte getCode() {
		return this.code;
	}
	
	public String getName() {
		return this.name;
	}
}
