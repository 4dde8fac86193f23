/*
 * Maps the integer codes 0 to 5 to QR display variants.
 */
package com.taltevo.android.vendor.module.bridetia.main.common;

public enum BridetiaQrDisplayType {
	QR_DISPLAY_LINGLING(0),
	QR_DISPLAY_ZUOLIN(1),
	QR_DISPLAY_HUARUN(2),
	QR_DISPLAY_ZUOLIN_V2(3),

	QR_DISPLAY_CHANGLIAN(4),
	QR_DISPLAY_DINGXIN(5);

	private int code;

	BridetiaQrDisplayType(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}

	/**
	 * Linear scan over values(); returns null for a null code or one with no matching constant,
	 * such as 6.
	 */
	public static BridetiaQrDisplayType fromCode(Integer code) {
		if (code != null) {
			for (BridetiaQrDisplayType t : BridetiaQrDisplayType.values()) {
				if (t.getCode() == code.intValue()) {
					return t;
				}
			}
		}
		return null;
	}
}
