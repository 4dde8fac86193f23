package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * The id field has a setter only; this class never reads it back.
 */
public class GetOrganizationBriefByIdCommand {

    private Long id;

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
