package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so it carries no data.
 */
public class ApartmentEventDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
