package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so it carries no data of its own.
 */
public class GetUserNameResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
