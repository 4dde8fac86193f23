/*
 * Enumerates the notice-sending scopes, each pairing a string code with a numeric id, and resolves
 * a code back to its constant.
 */
package com.taltevo.rest.organization.pm;

public enum SendNoticeMode {

	NAMESPACE("NAMESPACE", 0),
	COMMUNITY("COMMUNITY", 1),
	MOBILE("MOBILE", 2),
	ENTERPRISE("ENTERPRISE", 3),
	BUILDING("BUILDING", 4);

	private String code;
	private Integer id;

	private SendNoticeMode(String code, Integer id) {
		this.code = code;
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public Integer getId() {
		return id;
	}

	/**
	 * Matching is exact and case-sensitive; a null or unknown code yields null rather than an
	 * exception.
	 */
	public static SendNoticeMode fromCode(String code) {
		if (code != null) {
			SendNoticeMode[] values = SendNoticeMode.values();
			for (SendNoticeMode value : values) {
				if (value.code.equals(code)) {
					return value;
				}
			}
		}
		return null;
	}
}
