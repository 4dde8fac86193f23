package com.taltevo.rest.customer;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString comes from StringHelper.toJsonString rather than a field list.
 */
public class PropertyConfigurationDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
