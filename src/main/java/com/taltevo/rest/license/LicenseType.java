/*
 * Three operation license kinds with byte codes 1 to 3 and display labels.
 */
package com.taltevo.rest.license;

public enum LicenseType {
	NAMESPACE_OP((byte) 1, "域空间运营"),
	COMMUNITY_OP((byte) 2, "项目运营"),
	APP_OP((byte) 3, "应用");

	LicenseType(byte code, String value) {

		this.code = code;
		this.value = value;
	}

	/**
	 * Unlike the other code lookups in this package, a null or unmatched code returns null, so
	 * callers must check the result.
	 */
	public static LicenseType fromCode(Byte code) {
		if (code != null) {
			LicenseType[] types = LicenseType.values();
			for (LicenseType ct : types) {
				if (ct.getCode() == code.byteValue()) {
					return ct;
				}
			}
		}
		return null;
	}

	private byte code;
	private String value;

	public byte getCode() {
		return code;
	}

	public String getValue() {
		return value;
	}
}
