/*
 * Maps the two print setting kinds to byte codes and back.
 */
package com.taltevo.rest.print;

public enum PrintSettingType {
	PRINT_COPY_SCAN((byte)1), COURSE_HOTLINE((byte)2)
	;
	private byte code;
	private PrintSettingType(byte code){
		this.code = code;
	}
	
	/**
	 * Scans values() linearly; a null or unmatched code such as 3 returns null.
	 */
	public static PrintSettingType fromCode(Byte code){
		if (code == null){
			return null;
		}
		for (PrintSettingType printSettingType : values()) {
			if (printSettingType.getCode() == code) {
				return printSettingType;
			}
		}
		return null;
	}
	
	public byte getCode() {
		return code;
	}
}
