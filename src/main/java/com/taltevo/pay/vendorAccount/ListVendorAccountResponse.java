package com.taltevo.pay.vendorAccount;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class ListVendorAccountResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
