/*
 * Lists the user roles an auth check can target, each with a string code, and resolves text to a
 * role.
 */
package com.taltevo.rest.userauth.enums;

public enum UserAuthType {
	
	CUSTOMER("customer"),
	
	ADMIN("admin"),

	All("all"),
	
	NONE("NONE");

	
	private final String code;

	private UserAuthType(String code) {
		this.code = code;
	}
	/**
	 * Tries constant names ignoring case, then exact codes; null or "guest" yields CUSTOMER.
	 */
	public static UserAuthType fromCode(String code) {

		UserAuthType[] values = UserAuthType.values();
		
		for(UserAuthType value : values) {
			if (value.name().equalsIgnoreCase(code))
				return value;
		}

		values = UserAuthType.values();
		
		for(UserAuthType value : values) {
			if(value.getCode().equals(code)) {
				return value;
			}
		}
		
		return CUSTOMER;
	}
	public String getCode() {
		return this.code;
	}
}
