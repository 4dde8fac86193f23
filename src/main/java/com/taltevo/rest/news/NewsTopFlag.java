/*
 * Marks whether a news item is pinned: NONE is 0 and TOP is 1. The javadoc of
 * SetNewsTopFlagCommand links here.
 */
package com.taltevo.rest.news;

public enum NewsTopFlag {
	NONE((byte) 0), TOP((byte) 1);
	private byte code;

	private NewsTopFlag(final byte code) {
		this.code = code;
	}

	/**
	 * A null code, or any code other than 0 or 1, returns null.
	 */
	public static NewsTopFlag fromCode(final Byte code) {
		if (null == code) {
			return null;
		}
		for (final NewsTopFlag v : NewsTopFlag.values()) {
			if (code.byteValue() == v.getCode()) {
				return v;
			}
		}
		return null;
	}

	public byte getCode() {
		return this.code;
	}
}
