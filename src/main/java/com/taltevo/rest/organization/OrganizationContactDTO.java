package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Exposes only contactName, which is null until assigned.
 */
public class OrganizationContactDTO {

    private String contactName;

    public String getContactName() {
        return contactName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
