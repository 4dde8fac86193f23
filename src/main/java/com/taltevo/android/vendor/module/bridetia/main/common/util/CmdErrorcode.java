/*
 * Defines integer result codes for access-control commands: 0 for success, 1 as the shared error,
 * and groups of specific errors derived by offsets from base values, so each group sits in its own
 * numeric range.
 */
package com.taltevo.android.vendor.module.bridetia.main.common.util;

/**
 * Worked values: invalid parameter is 1 + 255 = 256, its specific errors run from 257 to 262,
 * queue full is 256 + 256 = 512, and invalid user key is 512 + 512 = 1024.
 */
public final class CmdErrorcode {
    //命令执行成功
    public static final int AC_OK = 0;

    //命令执行出错，统一的错误码
    public static final int AC_ERR = 1;


    //传入的参数无效
    public static final int AC_ERR_INVALID_PARAMETER = (AC_ERR + 255);

    //校验和非法
    public static final int AC_ERR_CMD_INVALID_CHECKSUM = (AC_ERR_INVALID_PARAMETER + 1);

    //invalid cmdid
    public static final int AC_ERR_CMD_INVALID_CMDID = (AC_ERR_INVALID_PARAMETER + 2);

    //invalid keyversion
    public static final int AC_ERR_CMD_INVALID_KEYVERSION = (AC_ERR_INVALID_PARAMETER + 3);

    //invalid activation state
    public static final int AC_ERR_CMD_INVALID_ACTIVATION_STATE = (AC_ERR_INVALID_PARAMETER + 4);

    //invalid expiredtime
    public static final int AC_ERR_CMD_INVALID_EXPIREDTIME = (AC_ERR_INVALID_PARAMETER + 5);

    //invalid path
    public static final int AC_ERR_CMD_INVALID_PATH = (AC_ERR_INVALID_PARAMETER + 6);

    //命令队列满，包括没执行的命令和已执行的暂存命令。这种情况下分配命令id可能导致覆盖未执行的命令
    public static final int AC_ERR_CMD_UNDOLIST_FULL = (AC_ERR_INVALID_PARAMETER + 256);

    //key is invalid
    public static final int AC_ERR_USERKEY_INVALID = (AC_ERR_CMD_UNDOLIST_FULL + 512);
    /**
     * Invalid key type is 1025; the kid and checksum errors that follow are 1026 and 1027.
     */
    public static final int AC_ERR_USERKEY_INVALID_TYPE = (AC_ERR_USERKEY_INVALID + 1);
    public static final int AC_ERR_USERKEY_INVALID_KID = (AC_ERR_USERKEY_INVALID + 2);
    public static final int AC_ERR_USERKEY_INVALID_CHECKSUM = (AC_ERR_USERKEY_INVALID + 3);

    /**
     * 1024 + 256 = 1280.
     */
    public static final int AC_ERR_ADC_BUZY = (AC_ERR_USERKEY_INVALID + 256);

    /**
     * 1 + 767 = 768, so the crypto errors from 768 to 773 fall between queue full (512) and
     * invalid user key (1024) without overlapping either.
     */
    public static final int AC_ERR_CRYPTO_HANDLE_FAIL = (AC_ERR + 767);

    public static final int AC_ERR_CRYPTO_PADDING_NOT_SUPPORTED = (AC_ERR_CRYPTO_HANDLE_FAIL + 1);

    public static final int AC_ERR_CRYPTO_INVALID_TEXT_LEN = (AC_ERR_CRYPTO_HANDLE_FAIL + 2);

    public static final int AC_ERR_CRYPTO_AES_KEY_NOT_SET = (AC_ERR_CRYPTO_HANDLE_FAIL + 3);

    public static final int AC_ERR_CRYPTO_RSA_PUBKEY_NOT_SET = (AC_ERR_CRYPTO_HANDLE_FAIL + 4);

    public static final int AC_ERR_CRYPTO_RSA_GENERATION_ERROR = (AC_ERR_CRYPTO_HANDLE_FAIL + 5);
}
