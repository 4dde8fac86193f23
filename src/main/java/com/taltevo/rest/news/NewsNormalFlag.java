/*
 * Pairs DISABLED with byte code 0 and ENABLED with byte code 1.
 */
package com.taltevo.rest.news;

public enum NewsNormalFlag {
	DISABLED((byte) 0), ENABLED((byte) 1);
	private byte code;

	private NewsNormalFlag(final byte code) {
		this.code = code;
	}

	/**
	 * A null input, or a code other than 0 or 1, returns null, so callers must handle a missing
	 * result.
	 */
	public static NewsNormalFlag fromCode(final Byte code) {
		if (null == code) {
			return null;
		}
		for (final NewsNormalFlag v : NewsNormalFlag.values()) {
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
