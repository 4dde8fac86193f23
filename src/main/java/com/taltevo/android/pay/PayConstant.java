/*
 * Shared payment constants: a local broadcast action name, the pay host, the password key, the SDK
 * message flag, status and error codes, and lookups between order kinds and online channels and
 * their codes. The lookups scan the values of their enum and return null when nothing matches.
 */
package com.taltevo.android.pay;

public class PayConstant {

    /**
     * Evaluated once, when PayConstant is first loaded, from whatever ZlPayManager's application
     * id is at that moment.
     */
    public static final String EH_LOCAL_ACTION_WX_PAY = ZlPayManager.getInstance().getApplicationId() + ".localaction.wx_pay";

    public static final String PAY_HOST = "https://secpay.pay.example";

    public static final String PAY_PWD = "zl_new_pay";

    public static final int SDK_PAY_FLAG = 1;

    //调用成功code
    public static final int STATUS_CODE_SUCCESS = 0;
    //出错code
    public static final int STATUS_CODE_ERROR = -1;
    //取消code
    public static final int STATUS_CODE_CANCEL = -2;
    //未知code
    public static final int STATUS_CODE_UNKOWN = -3;

    public static final String KEY_ORDER_JSON_STRING = "orderJsonString";


    public enum OrderType {
        //电商订单
        DIANSHANG("dianshang", 1),
        //物业订单
        WUYE("wuye", 2);

        public String code;
        public int jsCode;

        OrderType(String code, int jsCode) {
            this.code = code;
            this.jsCode = jsCode;
        }

        /**
         * The lookup compares the numeric jsCode exactly: 2 gives WUYE and 3 gives null.
         */
        public static OrderType formJsCode(int jsCode) {
            for (OrderType r : OrderType.values()) {
                if (r.jsCode == jsCode) {
                    return r;
                }
            }

            return null;
        }

        /**
         * This gives the string code for a numeric code, for example 1 gives "dianshang", and it
         * passes null through when nothing matches.
         */
        public static String getCode(int jsCode) {
            OrderType type = formJsCode(jsCode);
            if (type == null) {
                return null;
            }

            return type.getCode();
        }

        public static OrderType fromCode(String code) {
            for (OrderType r : OrderType.values()) {
                // The match ignores case, so "WUYE" finds WUYE; equalsIgnoreCase(null) is false,
                // so a null code yields null.
                if (r.code.equalsIgnoreCase(code)) {
                    return r;
                }
            }

            return null;
        }

        public String getCode() {
            return code;
        }
    }

    /**
     * Error categories: bad input, a failed REST call, or a failure reported by the third-party
     * payment side.
     */
    public static final int PAYMENT_ERROR_INVALID_PARAMS = 0;
    public static final int PAYMENT_ERROR_REST_ERROR = 1;
    public static final int PAYMENT_ERROR_THIRD_PART_ERROR = 2;

    /**
     * 支持在线支付，支付的渠道号
     */
    public enum OnLinePayStyleNo {
        ALIPAY("alipay"), WECHAT("wechat");

        public String typeNo;

        OnLinePayStyleNo(String typeNo) {
            this.typeNo = typeNo;
        }

        public String getTypeNo() {
            return typeNo;
        }

        /**
         * This matches the constant's name, not typeNo, ignoring case, so "Alipay" gives ALIPAY;
         * here each name equals its typeNo apart from case.
         */
        public static OnLinePayStyleNo fromCode(String typeName) {
            for (OnLinePayStyleNo t : OnLinePayStyleNo.values()) {
                if (t.name().equalsIgnoreCase(typeName)) {
                    return t;
                }
            }

            return null;
        }
    }
}
