/*
 * Pairs each rate status with a one-byte code; fromCode scans values() and returns the match, or
 * null for a null or unknown code.
 */
package com.taltevo.rest.parking;

public enum ParkingRechargeRateStatus {
	INACTIVE((byte) 0x00),
	WAITING((byte) 0x01),
	ACTIVE((byte) 0x02);
	
	private byte code;
	
	private ParkingRechargeRateStatus(byte code) {
		this.code = code;
	}
	
	public byte getCode() {
		return code;
	}
	
	public static ParkingRechargeRateStatus fromCode(Byte code) {
		if (code != null) {
			for (ParkingRechargeRateStatus parkingRechargeRateStatus : values()) {
				// The Byte unboxes here, so codes compare by value.
				if (parkingRechargeRateStatus.getCode() == code) {
					return parkingRechargeRateStatus;
				}
			}
		}
		return null;
	}
}
