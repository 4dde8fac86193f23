/*
 * Lists the comment settings of a news item, each with a byte code and a display text. A constant
 * can be looked up by either value.
 */
package com.taltevo.rest.news;

import org.apache.commons.lang.StringUtils;

public enum NewsCommentFlagEnum {
	ALL((byte) 1, "所有人可评论"), CLOAS((byte) 0, "未开启评论");

	private Byte code;
	private String text;

	private NewsCommentFlagEnum(final byte code, final String text) {
		this.code = code;
		this.text = text;
	}

	/**
	 * Byte.equals compares values, so a newly boxed 1 still finds ALL. A null code, or one that is
	 * neither 1 nor 0, returns null.
	 */
	public static NewsCommentFlagEnum fromCode(final Byte code) {
		if (null != code) {
			for (final NewsCommentFlagEnum ncfe : NewsCommentFlagEnum.values()) {
				if (ncfe.getCode().equals(code)) {
					return ncfe;
				}
			}
		}
		return null;
	}

	/**
	 * Unlike fromCode, this falls back to CLOAS instead of null. A null text, a blank text, or any
	 * text that differs from a stored text at all returns CLOAS.
	 */
	public static NewsCommentFlagEnum fromText(final String text) {
		if (!StringUtils.isBlank(text)) {
			for (final NewsCommentFlagEnum ncfe : NewsCommentFlagEnum.values()) {
				if (ncfe.getText().equals(text)) {
					return ncfe;
				}
			}
		}
		return CLOAS;
	}

	public Byte getCode() {
		return this.code;
	}

	public String getText() {
		return this.text;
	}

}
