package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString is the only member.
 */
public class OrganizationTaskDTO2 {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
