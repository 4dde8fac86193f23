package com.taltevo.android.pay.v2;

import com.taltevo.rest.promotion.order.BusinessWalletDTO;
import com.taltevo.rest.promotion.order.PayMethodDTO;

/**
 * One choice on the pay page: a pay method of the order, with the business wallet it pays from when the method lists
 * wallets.
 */
public class PayMethod {

    public PayMethodDTO payMethodDTO;
    /**
     * Null unless the method pays from a wallet; the adapter then shows the method's own name.
     */
    public BusinessWalletDTO walletDTO;
}
