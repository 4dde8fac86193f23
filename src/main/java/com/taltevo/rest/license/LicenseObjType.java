/*
 * Two object kinds: LICENSE_NUMBER with byte code 1 and LICENSE_AMOUNT with byte code 2.
 */
package com.taltevo.rest.license;

public enum LicenseObjType {

	LICENSE_NUMBER((byte) 1), LICENSE_AMOUNT((byte) 2);
	
	private Byte code;

	public Byte getCode() {
		return code;
	}

	LicenseObjType(Byte code) {
		this.code = code;
	}

}
