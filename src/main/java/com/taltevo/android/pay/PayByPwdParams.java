/*
 * Mutable holder for the inputs of a password payment step: the order and user commit tokens, the
 * commit URL, display texts, the account and a type code. Each field is public and also has a
 * getter and setter pair, so callers may use either style. The nested Type enum turns the integer
 * code into PAY or PASSWORD_CONFIRM, and it falls back to PAY instead of failing.
 */
package com.taltevo.android.pay;

public class PayByPwdParams {

    public String orderCommitToken;
    public String orderCommitUrl;
    public String userCommitToken;
    public String payTip;
    public String payTitle;
    public String paySubTitle;
    public String payAccount;
    /**
     * Nullable; Type.fromCode reads null as PAY.
     */
    public Integer payType;

    public String getOrderCommitToken() {
        return orderCommitToken;
    }

    public void setOrderCommitToken(String orderCommitToken) {
        this.orderCommitToken = orderCommitToken;
    }

    public String getOrderCommitUrl() {
        return orderCommitUrl;
    }

    public void setOrderCommitUrl(String orderCommitUrl) {
        this.orderCommitUrl = orderCommitUrl;
    }

    public String getUserCommitToken() {
        return userCommitToken;
    }

    public void setUserCommitToken(String userCommitToken) {
        this.userCommitToken = userCommitToken;
    }

    public String getPayTip() {
        return payTip;
    }

    public void setPayTip(String payTip) {
        this.payTip = payTip;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public void setPayTitle(String payTitle) {
        this.payTitle = payTitle;
    }

    public String getPaySubTitle() {
        return paySubTitle;
    }

    public void setPaySubTitle(String paySubTitle) {
        this.paySubTitle = paySubTitle;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public Integer getPayType() {
        return payType;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public enum Type{
        /**
         * The codes 0 and 1 are matched by value in fromCode.
         */
        PAY(0x00),PASSWORD_CONFIRM(0x01);
        public int code;

        Type(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        /**
         * fromCode never returns null: 1 gives PASSWORD_CONFIRM, while null, 0 or an unmatched
         * value such as 7 all give PAY.
         */
        public static Type fromCode(Integer code){
            if(null == code){
                return PAY;
            }
            for(Type t : Type.values()){
                // t.code is boxed to an Integer, so equals compares numeric values rather than
                // references.
                if(code.equals(t.code)){
                    return t;
                }
            }
            return PAY;
        }

    }
}
