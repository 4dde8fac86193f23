package com.taltevo.pay.bank;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class BankNameCode {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
