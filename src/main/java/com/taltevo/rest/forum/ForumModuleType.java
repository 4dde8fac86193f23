/*
 * Forum module kinds, each with a one-byte code and a module type id, which is null for FEEDBACK.
 * fromCode looks a kind up by its code, and getModuleId supplies a separate hard-coded module id.
 */
package com.taltevo.rest.forum;

public enum ForumModuleType {


	FORUM((byte)1, 10100L),
	ACTIVITY((byte)2, 10600L),
	ANNOUNCEMENT((byte)3, 10300L),
	CLUB((byte)4, 10750L),
	GUILD((byte)5, 10760L),
	FEEDBACK((byte)6, null),
	DHZY((byte)7,287300L);

	private Byte code;
	private Long moduleTypeId;

	ForumModuleType(Byte code, Long moduleTypeId){
		this.code = code;
		this.moduleTypeId = moduleTypeId;
	}

	/**
	 * Uses Byte.equals, so the comparison is by value; fromCode((byte)7) returns DHZY, and null or
	 * an unlisted code returns null.
	 */
	public static ForumModuleType fromCode(Byte code) {
		if(code != null) {
			ForumModuleType[] values = ForumModuleType.values();
			for(ForumModuleType value : values) {
				if(code.equals(value.code)) {
					return value;
				}
			}
		}
		return null;
	}

	public Byte getCode() {
		return code;
	}

	/**
	 * The switch ignores moduleTypeId. It agrees with moduleTypeId for every kind except
	 * ANNOUNCEMENT, which returns 10100 here but has a moduleTypeId of 10300.
	 */
	public Long getModuleId(){

		switch (this){
			case FORUM:
			case ANNOUNCEMENT:
				return 10100L;
			case ACTIVITY:
				return 10600L;
			case CLUB:
				return 10750L;
			case GUILD:
				return 10760L;
			case FEEDBACK:
				return null;
			case DHZY:
				return 287300L;
			default:
				return null;
		}
	}

	public Long getModuleTypeId(){
		return moduleTypeId;
	}
}
