/*
 * Defines error codes for user fund accounts and wallets under the scope "userWallet", numbered
 * 1000 to 1005.
 */
package com.taltevo.rest.promotion.constants;

public interface UserWalletErrorCodes {

    /**
     * These numbers overlap the 1000 range in InvoiceErrorCodes, so a code needs its scope to be
     * told apart.
     */
    String SCOPE = "userWallet";

    /*-------------------------------用户资金账户--------------------------------------------*/

    /**
     * 用户资金账户已存在
     */
    int ACCOUNT_ALREADY_EXISTS = 1000;

    /**
     * 新增钱包失败
     */
    int ERROR_CREATE_USER_PAYER_NULL = 1001;

    /**
     * 钱包已经存在
     */
    int WALLET_ALREADY_EXISTS = 1002;

    /**
     * 新增
     */
    int WALLETT_NULL = 1003;

    /**
     * 缺少参数
     */
    int MISSING_PARAMETERS = 1004;

    /**
     * 查询到多个
     */
    int ONE_PAYMENT_BUT_FOUND_TWO_ACCOUNT = 1005;

}
