/*
 * Maps the two kinds of news owner to the string codes that the ownerType fields hold.
 */
package com.taltevo.rest.news;

/**
 * 
 * <ul>
 * <li>ORGANIZATION: 组织</li>
 * <li>COMMUNITY: 小区</li>
 * </ul>
 */
public enum NewsOwnerType {
	ORGANIZATION("organization"), COMMUNITY("EhCommunities"),

	;

	private String code;

	private NewsOwnerType(final String code) {
		this.code = code;
	}

	/**
	 * Matching ignores case, so "ORGANIZATION" returns ORGANIZATION. A null or unknown code
	 * returns null, never a default.
	 */
	public static NewsOwnerType fromCode(final String code) {
		if (code == null) {
			return null;
		}
		if (code.equalsIgnoreCase(ORGANIZATION.getCode())) {
			return ORGANIZATION;
		} else if (code.equalsIgnoreCase(COMMUNITY.getCode())) {
			return COMMUNITY;
		}
		return null;
	}

	public String getCode() {
		return this.code;
	}
}
