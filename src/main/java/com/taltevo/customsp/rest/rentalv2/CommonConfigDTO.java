package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared; only toString is defined, via StringHelper.toJsonString.
 */
public class CommonConfigDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
