package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; only toString is defined, through StringHelper.toJsonString.
 */
public class PayBillsV2Response {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
