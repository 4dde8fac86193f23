package com.taltevo.customsp.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so instances hold no state.
 */
public class GetResourceAccountSettingResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
