package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; only toString is overridden.
 */
public class OrganizationManagerDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
