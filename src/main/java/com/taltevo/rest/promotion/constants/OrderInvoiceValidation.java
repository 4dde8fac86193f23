/*
 * Classifies whether an order can be invoiced as unknown, able or disabled, keyed by byte codes 0
 * to 2. fromCode returns the constant with the matching byte value, or null for a null or unlisted
 * code such as 3.
 */
package com.taltevo.rest.promotion.constants;

public enum OrderInvoiceValidation {
	UNKNOWN((byte)0, "未知"),
	ABLE((byte)1, "可开票"),
	DISABLE((byte)2, "不可开票"); 

	private Byte code;
	private String message;

	public static OrderInvoiceValidation fromCode(Byte code) {
		if (code == null) {
			return null;
		}
		for (OrderInvoiceValidation validation : OrderInvoiceValidation.values()) {
			if (validation.getCode().byteValue() == code.byteValue()) {
				return validation;
			}
		}
		return null;
	}

	OrderInvoiceValidation(Byte code, String message) {
		this.code = code;
		this.message = message;
	}

	public Byte getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * Setters change the shared enum constant for every caller, which also changes what fromCode
	 * matches.
	 */
	public void setCode(Byte code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
