package com.taltevo.rest.promotion.wallet;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString passes an object with no state of its own.
 */
public class UserWalletECodeDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
