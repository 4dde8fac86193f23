package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * tagOnlyFlag is a Byte code with no enum defined for it here, and null is allowed.
 */
public class ListTagsCommand {

    private Long organizationId;
    private Byte tagOnlyFlag;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setTagOnlyFlag(Byte tagOnlyFlag) {
        this.tagOnlyFlag = tagOnlyFlag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
