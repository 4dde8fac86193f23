/*
 * Names the content formats of news with their string codes. RICH_TEXT is the only constant, and
 * fromCode maps a code back to it.
 */
package com.taltevo.rest.news;

/**
 * 
 * <ul>
 * <li>RICH_TEXT: 富文本</li>
 * </ul>
 *
 */
public enum NewsContentType {
	RICH_TEXT("rich text"),

	;

	private String code;

	private NewsContentType(final String code) {
		this.code = code;
	}

	/**
	 * Matching ignores case, so "Rich Text" finds RICH_TEXT. Null or any other string returns
	 * null.
	 */
	public NewsContentType fromCode(final String code) {
		if (null == code) {
			return null;
		}
		for (final NewsContentType t : NewsContentType.values()) {
			if (code.equalsIgnoreCase(t.code)) {
				return t;
			}
		}
		return null;
	}

	public String getCode() {
		return this.code;
	}
}
