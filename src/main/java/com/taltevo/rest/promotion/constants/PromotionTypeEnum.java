/*
 * Enumerates promotion kinds by byte code, from 0 for unknown through 5 for gift coupons.
 */
package com.taltevo.rest.promotion.constants;

public enum PromotionTypeEnum {
	/**
	 * '1:卡、2:活动、3:代金券、4:折扣券、5:礼品券',
	 */
	UNKNOWN((byte)0, "未知"),
	CARD((byte)1, "卡"),
	ACTIVITY((byte)2, "活动"),
	VOUCHER((byte)3, "代金券"),
	DISCOUNT_COUPON((byte)4, "折扣券"),
    GIFT_COUPON((byte)5, "礼品券");

    private Byte code;
    private String msg;

    PromotionTypeEnum(Byte code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public Byte getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
	/**
	 * Byte.equals compares by value, so any Byte 3 returns VOUCHER, while null or a code outside 0
	 * to 5 returns null.
	 */
	public static PromotionTypeEnum fromCode (Byte code) {
		if (code == null) {
			return null;
		}
		for (PromotionTypeEnum pte : PromotionTypeEnum.values()) {
			if (code.equals(pte.getCode())) {
				return pte;
			}
		}
		return null;
	}
}
