/*
 * Collapses many payment types into three channel labels: cash, wechat and alipay.
 */
package com.taltevo.rest.promotion.constants;

import com.taltevo.pay.order.PaymentType;

public enum  PaymentBankCode {

    CASH(0, "cash"),
    WECHAT(1, "wechat"),
    ALIPAY(2, "alipay");

    private String msg;
    private int code;

    PaymentBankCode(int code, String msg) {
        this.msg = msg;
        this.code = code;

    }

    /**
     * Converts the Integer to a byte and resolves it through PaymentType.fromCode. The four WeChat
     * types give "wechat", the four Ali types give "alipay", any other type gives "cash", and a
     * null argument gives null.
     */
    public static String getMsg(Integer paymentType){
        if (paymentType != null) {
            switch (PaymentType.fromCode(paymentType.byteValue())) {
                case WECHAT_APPPAY:
                case WCHAT_CODE_PAY:
                case WECHAT_JS_PAY:
                case WECHAT_SCAN_PAY:
                    return WECHAT.getMsg();
                case ALI_CODE_PAY:
                case ALI_JS_PAY:
                case ALI_SCAN_PAY:
                case ALI_JS_ORG_PAY:
                return ALIPAY.getMsg();
                default :
                    return  CASH.getMsg();
            }
        }
        return null;
    }


    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


}
