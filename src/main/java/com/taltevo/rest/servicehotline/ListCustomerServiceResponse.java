package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString is its only behaviour.
 */
public class ListCustomerServiceResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
