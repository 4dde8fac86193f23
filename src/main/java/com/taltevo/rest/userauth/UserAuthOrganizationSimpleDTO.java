package com.taltevo.rest.userauth;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields of its own, so toString has no field values to render.
 */
public class UserAuthOrganizationSimpleDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
