package com.taltevo.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

/**
 * Field-less class; its JSON rendering comes from StringHelper.
 */
public class PricePackageDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
