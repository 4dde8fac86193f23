/*
 * Maps the two comment delete states to byte codes 0 and 1, and looks up the constant for a boxed
 * code.
 */
package com.taltevo.rest.news;

public enum NewsCommentDeleteFlag {
	/**
	 * 无法删除
	 */
	NONE((byte) 0),

	/**
	 * 用户可删除
	 */
	DELETE((byte) 1);
	private byte code;

	private NewsCommentDeleteFlag(final byte code) {
		this.code = code;
	}

	/**
	 * The Byte is unboxed for each comparison. A null code, or any code other than 0 or 1, returns
	 * null.
	 */
	public NewsCommentDeleteFlag fromCode(final Byte code) {
		if (null != code) {
			for (final NewsCommentDeleteFlag v : NewsCommentDeleteFlag.values()) {
				if (v.getCode() == code) {
					return v;
				}
			}
		}
		return null;
	}

	public byte getCode() {
		return this.code;
	}
}
