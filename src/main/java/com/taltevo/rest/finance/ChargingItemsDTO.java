package com.taltevo.rest.finance;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so there is nothing to set.
 */
public class ChargingItemsDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
