/*
 * Pairs each way a record was entered with a one-byte code, and turns a code back into its
 * constant.
 */
package com.taltevo.rest.community.admin;

/**
 * <ul>
 *     <li>MANUAL: 手工录入</li>
 *     <li>EMAIL: 邮件</li>
 *     <li>IMPORT:Excel导入</li>
 *     <li>PM_ORG_ADMIN_MANUAL:物业公司管理员录入</li>
 * </ul>
 *
 */
public enum OperateType {
	MANUAL((byte)1), EMAIL((byte)2),IMPORT((byte)3), PM_ORG_ADMIN_MANUAL((byte)4);
	
	private Byte code;
	private OperateType(Byte code) {
		this.code = code;
	}
	
	/**
	 * Compares primitive byte values across the four constants, so a Byte of 3 gives IMPORT; a
	 * null code, or any code outside 1 to 4, returns null instead of throwing.
	 */
	public static OperateType fromCode(Byte code) {
	     if (code != null) {
	        for (OperateType value : OperateType.values()) {
	            if (code.byteValue() == value.getCode().byteValue()) {
	                return value;
	            }
	        }
	    }
	    return null;
	}
	public Byte getCode() {
		return code;
	}

}
