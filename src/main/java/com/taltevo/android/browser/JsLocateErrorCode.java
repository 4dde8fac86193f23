/*
 * Holds the integer location error codes given to the page and translates provider error codes
 * into them.
 */
package com.taltevo.android.browser;

public class JsLocateErrorCode {

    public static int UNKNOWN = 0;

    public static int NETWORK_ERROR = 1;

    public static int KEY_ERROR = 2;

    public static int PARAMS_ERROR = 3;

    /** 定为失败或者定位权限拒绝 */
    public static int PERMISSION_ERROR = 4;

    public static int DATA_PARSE_ERROR = 5;

    /**
     * Unlisted codes give UNKNOWN. For example, 7 gives KEY_ERROR (2), 12 gives PERMISSION_ERROR
     * (4) and 9 gives 0.
     */
    public static int generateErrorCodeFromAMap(int amapErrorCode) {
        int myErrorCode = UNKNOWN;
        switch (amapErrorCode) {
            case 12:
                myErrorCode = PERMISSION_ERROR;
                break;
            case 1:
            case 2:
            case 3:
            case 7:
                myErrorCode = KEY_ERROR;
                break;
            case 4:
                myErrorCode = NETWORK_ERROR;
                break;
            case 5:
                myErrorCode = DATA_PARSE_ERROR;
                break;
            default:
                break;
        }

        return myErrorCode;
    }
}
