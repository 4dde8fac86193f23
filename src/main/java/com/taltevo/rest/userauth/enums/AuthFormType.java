/*
 * Enumerates form kinds by byte code; fromCode maps stored codes back to constants.
 */
package com.taltevo.rest.userauth.enums;

/**
 * <p>1 : 单位证明</p>
 */
public enum AuthFormType {

	DEFAULT((byte)0),
	ORGANIZATION((byte)1),
	FAMILY((byte)2);
	
	private final Byte code;

	private AuthFormType(Byte code) {
		this.code = code;
	}
	
	/**
	 * Compares numerically; null or unmatched codes such as 5 return ORGANIZATION, not DEFAULT.
	 */
	public static AuthFormType fromCode(Byte code) {
		if(code != null) {
			AuthFormType[] values = AuthFormType.values();
			for(AuthFormType value : values) {
				if(value.getCode().compareTo(code) == 0) {
					return value;
				}
			}
		}

		return ORGANIZATION;
	}
	
	public Byte getCode() {
		return this.code;
	}
}
