/*
 * Shared literal values for wallet passes: integer error codes, the key of an error-code extra,
 * field key strings, a format version string and pass state names. Only compile-time constants
 * live here, and nothing is computed.
 */
package com.huawei.hms.wallet.constant;

public class WalletPassConstant {
    /**
     * Error codes are plain ints compared by value; both positive and negative codes are used, and
     * each value appears once, so a switch over them has no clashing cases.
     */
    public static final int ERROR_CODE_DEVELOPER_ERROR = 10;
    public static final int ERROR_CODE_INTERNAL_ERROR = 3;
    public static final int ERROR_CODE_INVALID_PARAMETERS = 1;
    public static final int ERROR_CODE_MERCHANT_ACCOUNT_ERROR = 101;
    public static final int ERROR_CODE_OTHERS = -100;
    public static final int ERROR_CODE_SERVICE_UNAVAILABLE = -10;
    public static final int ERROR_CODE_UNSUPPORTED_API_REQUEST = -11;
    public static final int ERROR_CODE_USER_ACCOUNT_ERROR = 2;
    public static final String EXTRA_ERROR_CODE = "com.huawei.wallet.EXTRA_ERROR_CODE";
    /**
     * Compare keys by their string values, not by constant names: DISCLAIMER holds "declaration",
     * MAINPAGE holds "website" and REWARDS_LEVEL holds "level".
     */
    public static final String PASS_APPEND_FIELD_KEY_BACKGROUND_COLOR = "backgroundColor";
    public static final String PASS_APPEND_FIELD_KEY_DETAILS = "details";
    public static final String PASS_APPEND_FIELD_KEY_DISCLAIMER = "declaration";
    public static final String PASS_APPEND_FIELD_KEY_EVENT_NUMBER = "eventNumber";
    public static final String PASS_APPEND_FIELD_KEY_HOTLINE = "hotline";
    public static final String PASS_APPEND_FIELD_KEY_MAINPAGE = "website";
    public static final String PASS_APPEND_FIELD_KEY_NEARBY_LOCATIONS = "nearbyLocations";
    public static final String PASS_APPEND_FIELD_KEY_POINTS = "points";
    public static final String PASS_APPEND_FIELD_KEY_REWARDS_LEVEL = "level";
    public static final String PASS_COMMON_FIELD_KEY_BACKGROUND_IMG = "backgroundImage";
    public static final String PASS_COMMON_FIELD_KEY_BALANCE = "balance";
    public static final String PASS_COMMON_FIELD_KEY_BALANCE_REFRESH_TIME = "balanceRefreshTime";
    /**
     * The value of this key is "pin", which shares no text with the balance keys beside it.
     */
    public static final String PASS_COMMON_FIELD_KEY_BLANCE_PIN = "pin";
    public static final String PASS_COMMON_FIELD_KEY_CARD_NUMBER = "cardNumber";
    public static final String PASS_COMMON_FIELD_KEY_LOGO = "logo";
    public static final String PASS_COMMON_FIELD_KEY_MEMBER_NAME = "memberName";
    public static final String PASS_COMMON_FIELD_KEY_MERCHANT_NAME = "merchantName";
    public static final String PASS_COMMON_FIELD_KEY_NAME = "name";
    public static final String PASS_COMMON_FIELD_KEY_PROVIDER_NAME = "providerName";
    /**
     * A string, not a number, so it is sent and compared as the exact text "10.0".
     */
    public static final String PASS_FORMAT_VERSION = "10.0";
    public static final String PASS_STATE_ACTIVE = "active";
    public static final String PASS_STATE_COMPLETED = "completed";
    public static final String PASS_STATE_EXPIRED = "expired";
    public static final String PASS_STATE_INACTIVE = "inactive";
}
