package com.taltevo.pay.vendor;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class ListVendorsFeeSpecsResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
