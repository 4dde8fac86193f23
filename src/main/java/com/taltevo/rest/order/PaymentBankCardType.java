/*
 * Pairs the personal and business bank card kinds with integer codes 0 and 1.
 */
package com.taltevo.rest.order;

public enum PaymentBankCardType {

	PERSONAL(0), BUSINESS(1);

	private int code;

	private PaymentBankCardType(int code) {
		this.code = code;
	}

	/**
	 * A null code, or an unmatched one such as 2, yields null.
	 */
	public static PaymentBankCardType fromCode(Integer code) {
		if (code != null) {
			for (PaymentBankCardType type : PaymentBankCardType.values()) {
				if (type.getCode() == code) {
					return type;
				}
			}
		}

		return null;
	}

	public int getCode() {
		return code;
	}
	
}
