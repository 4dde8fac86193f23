/*
 * Payment channels, each tied to the integer code the server uses. fromCode scans all values
 * linearly and returns null for an unknown code.
 */
package com.taltevo.android.pay;

public enum PaymentType {

    /** 微信 */
    WECHAT(1),

    /** 支付宝 支付二维码*/
    ALIPAYQrLink(8),

    /** 个人可用余额支付 */
    PERSON_BALANCE_PAY(24),

    /** 企业可用余额支付 */
    BUSINESS_BALANCE_PAY(25),

    /** 账期类支付 */
    BUSINESS_ORDER(29),

    /** 在线支付-餐卡支付 */
    MEAL_CARD(30),

    /** 在线支付-平安电子钱包 */
    PINGAN_ELECTRONIC_WALLET(33),
    
    

    /** 在线支付-招行pay */
    CMBCHINA_PAY(34),
    
    E_CNY(40);

    public int type;

    PaymentType(int type){
        this.type = type;
    }

    public int getType(){
        return this.type;
    }

    /**
     * The match is exact: 25 gives BUSINESS_BALANCE_PAY and 26 gives null.
     */
    public static PaymentType fromCode(int code) {
        for(PaymentType type : PaymentType.values()) {
            if(type.getType() == code) {
                return type;
            }
        }
        return null;
    }

}
