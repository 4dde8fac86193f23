/*
 * Gives the news states the byte codes 0, 1 and 2, in that order.
 */
package com.taltevo.rest.news;

public enum NewsStatus {
	INACTIVE((byte) 0), DRAFT((byte) 1), ACTIVE((byte) 2);
	private byte code;

	private NewsStatus(final byte code) {
		this.code = code;
	}

	/**
	 * A null code, or a code outside 0 to 2 such as 3, returns null.
	 */
	public static NewsStatus fromCode(final Byte code) {
		if (null != code) {
			for (final NewsStatus vs : NewsStatus.values()) {
				if (code.byteValue() == vs.getCode()) {
					return vs;
				}
			}
		}
		return null;
	}

	public byte getCode() {
		return this.code;
	}
}
