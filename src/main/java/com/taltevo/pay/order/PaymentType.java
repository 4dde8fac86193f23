package com.taltevo.pay.order;

public enum PaymentType {

    // Only 1 (WeChat app pay) and 8 (Alipay scan pay) match codes the client handles
    // (com.taltevo.android.pay.PaymentType); the tree names no code for the others.
    WECHAT_APPPAY((byte) 1),
    WCHAT_CODE_PAY(null),
    WECHAT_JS_PAY(null),
    WECHAT_SCAN_PAY(null),
    ALI_CODE_PAY(null),
    ALI_JS_PAY(null),
    ALI_SCAN_PAY((byte) 8),
    ALI_JS_ORG_PAY(null);

    private Byte code;

    PaymentType(Byte code) {
        this.code = code;
    }

    /**
     * Null for every constant except WECHAT_APPPAY (1) and ALI_SCAN_PAY (8).
     */
    public Byte getCode() {
        return code;
    }

    /**
     * Returns null both for a null code and for any code not listed. Constants whose code is null
     * can never be returned, because code.equals(null) is false.
     */
    public static PaymentType fromCode(Byte code) {
        if (code != null) {
            for (PaymentType value : PaymentType.values()) {
                if (code.equals(value.code)) {
                    return value;
                }
            }
        }
        return null;
    }
}
