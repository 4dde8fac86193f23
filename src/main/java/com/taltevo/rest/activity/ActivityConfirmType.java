/*
 * Tells whether a signup succeeds at once (code 0) or needs confirmation (code 1).
 */
package com.taltevo.rest.activity;

/**
 * <p>活动报名通过类型</p>
 * <ul>
 * <li>NOT_NEED_CONFIRM : 0--不需要验证，报名即成功</li>
 * <li>NEED_CONFIRM : 1--需要验证</li>
 * </ul>
 */
public enum ActivityConfirmType {
    NOT_NEED_CONFIRM((byte) 0), NEED_CONFIRM((byte) 1);

    private byte code;

    ActivityConfirmType(byte code) {
        this.code = code;
    }

    /**
     * 根据code返回枚举类型
     */
    public static ActivityConfirmType fromCode(Byte code) {
        // Unlike a lookup that returns null, a null or unmatched code such as 5 falls back to
        // NOT_NEED_CONFIRM.
        if (code != null) {
            for (ActivityConfirmType val : ActivityConfirmType.values()) {
                if (val.getCode().byteValue() == code.byteValue()) {
                    return val;
                }
            }
        }
        return NOT_NEED_CONFIRM;
    }

    /**
     * The primitive code is autoboxed to Byte here, which is why fromCode calls byteValue() on it.
     */
    public Byte getCode() {
        return this.code;
    }
}
