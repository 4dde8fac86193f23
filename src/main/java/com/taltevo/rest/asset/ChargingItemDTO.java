package com.taltevo.rest.asset;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so it carries no data.
 */
public class ChargingItemDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
