package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Carries just the position name, readable but not settable through this class.
 */
public class OrganizationJobPositionDTO {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
