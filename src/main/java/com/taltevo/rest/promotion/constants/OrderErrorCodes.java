/*
 * Defines order-service error numbers under the scope "order", split into ranges by area: 10000s
 * for payment configuration, 20000s for client apps, 30000s for users and accounts, 40000s for
 * driver calls, 50000s for orders, 60000s for distribution rules, 70000s for authentication,
 * 80000s for union handling and 90000s for business systems. Within a range, declaration order
 * often differs from numeric order, so check the whole range before taking a number.
 */
package com.taltevo.rest.promotion.constants;

public interface OrderErrorCodes {
    String SCOPE_ORDER = "order";

    /**
     * The order range runs from 50000 to 50025 with no gaps.
     */
    int ORDER_TYPE_NOT_SUPPORT = 50000;
    
    int ORDER_PAY_TYPE_NOT_SUPPORT = 50001;
    
    int ORDER_NOT_FOUND = 50002;

    int ORDER_CALLBACK_FAILED = 50003;
    
    int ORDER_SERVICE_NOT_READY = 50004;
    
    int ORDER_INSUFFICIENT_BALANCE = 50005;

    int ORDER_BANK_NUMBER_NOT_FOUND = 50006;

    int ORDER_UNSUPPORTED_SETTLEMENT_TYPE = 50007;

    int ORDER_ALREADY_PAID = 50008;
    
    int ORDER_TYPE_NOT_REFUNDABLE = 50009;

    int ORDER_NOT_PAID = 50010;

    int ORDER_MISSING_PAYMENT_USER_PARAMETERS = 50011;

    int ORDER_CONFLICT_PAYMENT_USER_PARAMETERS = 50012;

    int ORDER_MISSING_ORIGINAL_ORDER_ID = 50013;

    int ORDER_ORIGINAL_ORDER_NOT_FOUND = 50014;

    int ORDER_MISSING_ORDER_AMOUNT = 50015;

    int ORDER_EXCEED_ORIGINAL_ORDER_AMOUNT = 50016;

    int ORDER_INVALID_ORDER_TOKEN = 50017;

    int ORDER_INVALID_CLIENT_APP_ORDER = 50018;

    int ORDER_MISSING_PARAM_MAP = 50019;

    int ORDER_MISSING_ACCT_IN_PARAM_MAP = 50020;

    int ORDER_MISSING_AUTH_CODE_IN_PARAM_MAP = 50021;

    int ORDER_MISSING_BANK_CARD_NUM_IN_PARAM_MAP = 50022;

    int ORDER_MISSING_UNION_BANK_IN_PARAM_MAP = 50023;

    int ORDER_MISSING_VSP_CUSID_IN_PARAM_MAP = 50024;
    
    int ORDER_EXIST = 50025;
    
    /**
     * User and account codes share the 30000 range, which runs through 30013; that last value is
     * declared among the authentication codes.
     */
    int USER_NOT_FOUND = 30000;

    int USER_INVALID_STATUS = 30001;

    int USER_INVALID_PASSWORD = 30002;

    int USER_INVALID_OLD_PASSWORD = 30003;

    int USER_PASSWORD_TOO_SHORT = 30004;

    int USER_MISSING_VERIFICATION_CODE = 30005;

    int USER_MISSING_BINDING_PHONE_NUMBER = 30004;

    int USER_MISSING_BUSINESS_INFO = 30005;
    
    int ACCOUNT_FEE_CONFIG_ERROR = 30003;

    int ACCOUNT_INVALID_ACCOUNT_ID = 30007;

    int ACCOUNT_NOT_FOUND = 30008;

    int ACCOUNT_INVALID_FEE_TYPE = 30009;

    int ACCOUNT_INVALID_FEE_VALUE = 30010;

    int ACCOUNT_INVALID_FEE_SPEC = 30011;

    int ACCOUNT_FEE_SPEC_MISSING_DEFAULT_VALUE = 30006;

    int ACCOUNT_FEE_SPEC_MISSING_MATCH_KEY = 30012;
    
    /**
     * 异常 driver相关 返回code 起始值 40000.
     */
    int DRIVER_RPC_EXCEPTION = 40000;

    int DRIVER_RPC_ERROR = 40001;

    int DRIVER_RPC_VERIFICATION_FAILED = 40002;

    /**
     * 分账rule 相关返回code 起始值60000.
     */
    int RULE_EMPTY = 60000;

    int RULE_NOT_ENABLED = 60001;

    int RULE_INVALID_DISTRIBUTION_TYPE = 60002;

    int RULE_MISSING_DEFAULT_MATCH_ENTRY = 60003;

    int RULE_INAVLID_DISTRIBUTION_CONFIG = 60004;

    int RULE_NOT_FOUND = 60005;

    int RULE_ITEM_NOT_FOUND = 60006;

    int RULE_SPEC_NOT_SPLITTABLE = 60007;

    int RULE_SPEC_INVALID = 60008;
    
    /**
     *支付配置相关返回code 起始值10000.
     */
    int CONFIG_DRIVER_NOT_FOUND = 10000;

    int CONFIG_DRIVER_ACCOUNT_NOT_CONFIGED = 10001;

    /**
     * 10005 is declared ahead of 10002 to 10004.
     */
    int CONFIG_PUBLIC_URL_NOT_CONFIGED = 10005;
    int CONFIG_SOA_URL_NOT_FOUND = 10002;

    int CONFIG_SOA_CERTIFICATE_NOT_FOUND = 10003;

    int CONFIG_SOA_CERTIFICATE_NOT_VALID = 10004;


    /**
     * ClientApp创建 相关返回code 起始值20000.
     */
    int CLIENTAPP_NOT_FOUND = 20000;
    int CLIENTAPP_CONFIG_NOT_FOUND = 20001;

    /**
     * Continues the client app range rather than starting a new one.
     */
    int BIZ_ORDER_NUMBER_IS_NULL=20002;

    /**
     * bizSystem 相关返回code 起始值90000.
     */
    int BIZSYSTEM_IS_NULL = 90000;

    int BIZSYSTEM_NOT_FOUND = 90001;

    int BIZSYSTEM_INVALID_BIZSYSTEM_ID = 90002;

    /**
     * union appointHandler 错误码 80000.
     */
    int ERROR_UNION_TYPE = 80000;

    int BANKAREACODE_IS_NULL = 80001;

    int BANKNO_OR_CITYNO_IS_NULL = 80002;



    /**
     *认证相关code 起始值70000
     */

    //菜单相关
    int MENU_EMPTY = 70000;

    //银行卡解绑定
    int BANKCARD_NOT_FOUND = 70002;

    /**
     * The authentication range fills 70000 to 70014 out of order; 70000 and 70002 sit under the
     * menu and bank card notes above.
     */
    int CONTACT_NAME_IS_NULL = 70004;

    int EMAIL_IS_NULL = 70003;

    int REAL_NAME_VERIFICATION = 70005;

    int ERROR_BAND_BANKCARD = 70007;

    int USER_BEEN_REGISTER = 70006;

    int INVALID_TAKEN = 70008;

    int INVALID_USETAG = 70009;

    int INVALID_USER_REMARK = 70013;

    int OBTAIN_TOKWN_FAILED =  70001;

    int GET_TOKEN_FAILED = 70010;

    int TAG_INFO_IS_NULL = 70011;

    int USERIDS_IS_NULL = 70014;

    int PASSWORD_IS_NULL=70012;

    /**
     * Although declared among the authentication codes, this value belongs to the 30000 user range
     * and follows ACCOUNT_FEE_SPEC_MISSING_MATCH_KEY at 30012.
     */
    int BIZ_USER_ID_IS_NULL  = 30013;




}
