/*
 * Gives the home-page and read-more states the byte codes 0 and 1.
 */
package com.taltevo.rest.news;

public enum NewsReadMoreStatus {
	HOME_PAGE((byte) 0), READ_MORE((byte) 1);
	private byte code;

	private NewsReadMoreStatus(final byte code) {
		this.code = code;
	}

	/**
	 * Takes a primitive byte, so there is no null case here. A boxed null would throw when it is
	 * unboxed at the call.
	 */
	public static NewsReadMoreStatus fromCode(final byte status) {
		for (final NewsReadMoreStatus vs : NewsReadMoreStatus.values()) {
			if (vs.code == status) {
				return vs;
			}
		}
		return null;
	}

	public byte getCode() {
		return this.code;
	}
}
