/*
 * Maps the two recharge rule kinds to byte codes, 1 for month count and 0 for rate; fromCode
 * returns null for null or unknown codes.
 */
package com.taltevo.rest.parking;

public enum ParkingRechargeRuleType {

	MONTH_COUNT((byte) 1),		//按月充值
	RECHARGE_RATE((byte) 0);	//按费率充值
	
	private byte code;
	
	private ParkingRechargeRuleType(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return code;
	}
	
	public static ParkingRechargeRuleType fromCode(Byte code) {
		if (code != null) {
			for (ParkingRechargeRuleType parkingRechargeRuleType : values()) {
				if (parkingRechargeRuleType.getCode() == code) {
					return parkingRechargeRuleType;
				}
			}
		}
		return null;
	}
	
}
