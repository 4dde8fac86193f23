package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * Names the moment with enterpriseMomentId, where the detail and delete commands use momentId.
 */
public class LikeMomentCommand {

    private Long enterpriseMomentId;
    private Long organizationId;

    public void setEnterpriseMomentId(Long enterpriseMomentId) {
        this.enterpriseMomentId = enterpriseMomentId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
