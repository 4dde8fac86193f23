package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the object to StringHelper.toJsonString.
 */
public class CheckResourceStatusDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
