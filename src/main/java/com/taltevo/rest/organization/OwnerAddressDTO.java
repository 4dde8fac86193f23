package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; only toString is overridden.
 */
public class OwnerAddressDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
