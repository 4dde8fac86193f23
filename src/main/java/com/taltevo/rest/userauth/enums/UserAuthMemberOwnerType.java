/*
 * Names the two owner kinds a user-auth member can belong to, each with a byte code and a
 * lowercase name; unlike the sibling enums, lookups return null rather than a default.
 */
package com.taltevo.rest.userauth.enums;

public enum UserAuthMemberOwnerType {
	
	ORGANIZATION((byte)1, "organization"),
	FAMILY((byte)2, "family");
	
	private final Byte code;
	private final String name;
	
	private UserAuthMemberOwnerType(Byte code, String name) {
		this.code = code;
		this.name = name;
	}
	
	/**
	 * Callers must handle null: a null or unmatched code such as 3 returns null.
	 */
	public static UserAuthMemberOwnerType fromCode(Byte code) {
		UserAuthMemberOwnerType[] values = UserAuthMemberOwnerType.values();
		if(code != null) {
			for(UserAuthMemberOwnerType value : values) {
				if(code.equals(value.code)) {
					return value;
				}
			}
		}
		return null;
	}
	
	/**
	 * Case-insensitive, so "FAMILY" and "family" both resolve to FAMILY, while an unknown name
	 * returns null.
	 */
	public static UserAuthMemberOwnerType fromName(String name) {
		UserAuthMemberOwnerType[] values = UserAuthMemberOwnerType.values();
		if(name != null) {
			for(UserAuthMemberOwnerType value : values) {
				if(name.equalsIgnoreCase(value.name)) {
					return value;
				}
			}
		}
		
		return null;
	}

	public Byte getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

}
