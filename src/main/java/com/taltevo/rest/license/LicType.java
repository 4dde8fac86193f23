/*
 * Two license types keyed by byte: code 0 is UNLIMIT and code 1 is AMOUNT, each with a display
 * label.
 */
package com.taltevo.rest.license;

public enum LicType {

	UNLIMIT((byte)0, "无限制"), AMOUNT((byte) 1, "数目鉴权");

	LicType(byte code, String text) {
		this.code = code;
		this.text = text;
	}

	/**
	 * A null or unknown code, such as 5, resolves to AMOUNT, not UNLIMIT.
	 */
	public static LicType fromCode(Byte code) {
		if (code != null) {
			LicType[] types = LicType.values();
			for (LicType ct : types) {
				if (ct.getCode().equals(code)) {
					return ct;
				}
			}
		}
		return AMOUNT;
	}

	public Byte getCode() {
		return code;
	}

	public String getText() {
		return text;
	}

	private Byte code;
	private String text;

}
