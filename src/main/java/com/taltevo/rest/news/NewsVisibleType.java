/*
 * Defines the visibility scopes ALL and PART, whose codes are the same as their names.
 */
package com.taltevo.rest.news;

public enum NewsVisibleType {
	ALL("ALL"), PART("PART"),

	;

	private String code;

	private NewsVisibleType(final String code) {
		this.code = code;
	}

	/**
	 * Matching ignores case, so "part" returns PART. Null or any other text returns null.
	 */
	public static NewsVisibleType fromCode(final String code) {
		if (code == null) {
			return null;
		}
		if (code.equalsIgnoreCase(ALL.getCode())) {
			return ALL;
		} else if (code.equalsIgnoreCase(PART.getCode())) {
			return PART;
		}
		return null;
	}

	public String getCode() {
		return this.code;
	}
}
