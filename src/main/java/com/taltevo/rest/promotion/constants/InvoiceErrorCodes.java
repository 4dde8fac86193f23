/*
 * Defines invoice error numbers in the 1000s, grouped under the scope string "invoice". Interface
 * fields are implicitly public static final, so an implementing class can use the names
 * unqualified. A class that also implements OrderErrorCodes cannot use ORDER_NOT_FOUND or
 * USER_NOT_FOUND by simple name, because both interfaces declare them with different values.
 */
package com.taltevo.rest.promotion.constants;

public interface InvoiceErrorCodes {

    /**
     * Numbers 1000 to 1005 are also used by UserWalletErrorCodes, so a number alone does not say
     * which area raised it.
     */
    String SCOPE_INVOICE = "invoice";

    /**
     * 没有找到开票主体
     */
    int PAYER_TITLE_NOT_FOUND = 1000;

    /**
     * invoice数据库没有找到相关配置
     */
    int MERCHANT_CONFIG_NOT_FOUND = 1001;

    /**
     * 没有找到invoice记录
     */
    int INVOICE_NOT_FOUND = 1002;

    /**
     * 普通发票不能开票至邮箱
     */
    int INVOICE_TYPE_NOT_SUPPORT_MAIL = 1003;

    /**
     * 统一文件处理返回错误
     */
    int MESSAGE_ENCODE_ERROR = 1005;

    /**
     * 查询不到订单
     */
    int ORDER_NOT_FOUND = 1004;

    /**
     * 当前商户没有开通电子普票
     */
    int MERCHANT_NOT_SUPPORT_E_INVOICE = 1007;

    /**
     * 当前商户没有开通增值税专用票
     */
    int MERCHANT_NOT_SUPPORT_SPECIAL_INVOICE = 1008;

    /**
     * 专票没有设置企业开票主体
     */
    int SPECIAL_INVOICE_NOT_SUPPORT_PERSONAL_TITLE = 1010;

    /**
     * 没有找到费项配置
     */
    int FEE_MAP_NOT_FOUND = 1011;

    /**
     * 没有开票类型
     */
    int MERCHANT_NOT_SUPPORT_INVOICE = 1006;
    
    /**
     * 当前商户没有开通传统纸质普票
     */
    int MERCHANT_NOT_SUPPORT_SIMPLE_INVOICE = 1009;
    
    /**
     * Declaration order does not follow value: 1016 to 1018 come before 1013 to 1015, so check
     * every number in use before adding one.
     */
    int CHARGING_PERSON_ILLEGAL = 1016;

    
    int FEE_NAME_EXISTS = 1017;
    
    int INVOICE_PERSON_ILLEGAL = 1018;
    
    /**
     * 企业开票主体信息不存在
     */
    int ENTERPRISE_TITLE_INFO_LOSS = 1013;
    
    /**
     * 项目名称对应关系没有配置
     */
	int PROJECT_MAP_ERROR = 1014;
    
    /**
     * 非法状态
     */
	int INVOICE_STATUS_ERROR = 1015;
	
	
	int REVIEW_PERSON_ILLEGAL = 1019;
	
	int ORDER_STATUS_INVOICING = 1020;
	
	
	int ORDER_STATUS_INVOICED = 1021;
	
	int TAX_RATE_NOT_EXISTS = 1022;
	
	int USER_ACCOUNT_NOT_FOUND = 1023;

	int PROJECT_NAME_ERROR = 1024;
	
	int CREATE_INVOICE_EXCEPTION = 1025;

	int ERROR_EMPTY_STRING = 1026;

	int ERROR_UNDER_LENGTH = 1027;

	int ERROR_OVER_LENGTH = 1028;

	int MERCHANT_NOT_EXIST = 1029;

	int MERCHANT_ID_DIFFERENT = 1030;

	int ORDER_AMOUNT_OVER_MAX_VALUE = 1031;

	int PAYER_ID_DIFFERENT = 1032;

	int USER_NOT_FOUND = 1033;

	int GOODS_NOT_FOUND = 1034;

	int API_TYPE_ERROR = 1035;

	int SERVICE_TYPE_NOT_FOUND = 1036;

	int REQUEST_PARAMETER_ERROR = 1037;

	int CAN_NOT_DELETE_FEE_MAP = 1038;

	int SERVE_APPLY_NAME_NULL = 1039;

	int ORDERS_PROJECT_NAME_INCONSISTENT = 1040;

	int ORDER_STATUS_INVALIDATION = 1041;

	int GOODS_MAPPING_NOT_CONFIG = 1042;

	int ORDER_AMOUNT_ZERO = 1043;

	int CAN_NOT_UPDATE_FEE_MAP = 1044;

	int INVOICE_REQUEST_URL_ERROR = 1045;

	int INVOICE_HTTP_REQUEST_ERROR = 1046;

	int GET_KEY_FILE_EXCEPTION = 1047;

	int GET_TRUST_FILE_EXCEPTION = 1048;

	int GENERAL_INVOICE_ERROR = 1049;

	int INVOICE_ITEM_EXCEED_LIMIT = 1050;

	int INVOICE_AUTH_STRING_ERROR = 1051;

	int INVOICE_NAMESPACE_ERROR = 1052;

	int PAYEE_TAX_NUMBER_ERROR = 1053;

	int PAYER_TAX_NUMBER_ERROR = 1054;
	
	/**
	 * The codes jump to a second range starting at 1100, and 1101 is declared before 1100.
	 */
	int GOODS_UNABLE_CREATE_INVOICE = 1101;

	int INVALID_PARAMTER = 1100;

	int INVOICE_AND_ORDER_NOT_FOUND = 1102;

	int TYPE_IS_EMPTY = 1103;

	int INVOICE_AND_PARAM_INVALID = 1104;

	int INVOICE_ISSUED_ERROR = 1105;

	int INVOICE_HAD_REQUESTED_ERROR = 1106;

	int REQUEST_TARGET_ID_ERROR = 1107;

	int REQUEST_TARGET_INVOICE_ERROR = 1108;

	int INVOICE_REQUEST_NOT_FOUND = 1109;

	int INVOICE_HAD_DISUSED_ERROR = 1110;

	int ISSUE_TYPE_NOT_AVAILABLE = 1111;

	int PAYEE_DATA_NOT_FOUND = 1112;

	int FEE_NOT_SUPPORT_E_INVOICE = 1113;

	int FEE_NOT_SUPPORT_SIMPLE_INVOICE = 1114;

	int FEE_NOT_SUPPORT_SPECIAL_INVOICE = 1115;

	int NOT_SUPPORT_ANY_TYPE_INVOICE = 1116;

	/**
	 * No field uses 1012 or anything from 1055 to 1099, and 1117 is the highest value declared.
	 */
	int THIRD_PARTY_SYSTEM_ERROR = 1117;
}
