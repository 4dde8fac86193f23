package com.taltevo.pay.account;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class AccountDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
