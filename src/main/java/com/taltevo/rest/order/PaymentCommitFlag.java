/*
 * Defines a commit flag with codes NO=0 and YES=1.
 */
package com.taltevo.rest.order;

public enum PaymentCommitFlag {
	
	NO(0), YES(1);
	
	private int code;
	
	private PaymentCommitFlag(int code) {
		this.code = code;
	}
	
	/**
	 * The null check guards the unboxing in the comparison; an unknown code such as 5 returns
	 * null.
	 */
	public static PaymentCommitFlag fromCode(Integer code) {
		if (code != null) {
			for (PaymentCommitFlag p : PaymentCommitFlag.values()) {
				if (p.code == code) {
					return p;
				}
			}
		}

		return null;
	}

	public int getCode() {
		return code;
	}
	
}
