package com.taltevo.rest.openapi;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared; instances carry no data of their own.
 */
public class GetOrgCheckInDataResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
