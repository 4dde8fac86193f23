/*
 * Pairs PUBLIC with byte code 0 and PRIVATE with 1; fromCode scans both values and returns null
 * for a null or unmatched code.
 */
package com.taltevo.rest.organization;

public enum PrivateFlag {
	PUBLIC((byte)0), PRIVATE((byte)1);

	private byte code;
	private PrivateFlag(byte code) {
		this.code = code;
	}

	public static PrivateFlag fromCode(Byte code){
		if(code != null){
			for(PrivateFlag flag: PrivateFlag.values()){
				if(code == flag.getCode())
					return flag;
			}
		}
		return null;
	}

	public byte getCode() {
		return code;
	}
}
