package com.taltevo.rest.servicehotline;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own; toString delegates to StringHelper.toJsonString.
 */
public class ListUserIdsFromCustomerServiceResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
