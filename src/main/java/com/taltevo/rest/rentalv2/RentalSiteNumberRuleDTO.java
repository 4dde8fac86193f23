package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Holds no state; toString yields its JSON form via StringHelper.
 */
public class RentalSiteNumberRuleDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
