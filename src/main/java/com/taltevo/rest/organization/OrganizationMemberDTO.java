package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Only the member id is exposed, as a nullable Long with no setter.
 */
public class OrganizationMemberDTO {

    private Long id;

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
