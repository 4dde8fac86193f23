package com.taltevo.rest.paymentauths;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries no data of its own.
 */
public class CheckUserAuthsResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
