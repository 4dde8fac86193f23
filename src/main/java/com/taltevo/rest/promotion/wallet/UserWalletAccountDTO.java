package com.taltevo.rest.promotion.wallet;

import com.taltevo.util.StringHelper;

/**
 * Has no fields; toString hands this empty object to StringHelper.toJsonString.
 */
public class UserWalletAccountDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
