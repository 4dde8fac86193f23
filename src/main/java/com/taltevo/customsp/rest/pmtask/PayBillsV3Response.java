package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared here; toString delegates to StringHelper.toJsonString.
 */
public class PayBillsV3Response {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
