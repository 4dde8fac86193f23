package com.taltevo.customsp.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

/**
 * Has no fields; every instance is empty of data.
 */
public class ResourceOrderRuleDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
