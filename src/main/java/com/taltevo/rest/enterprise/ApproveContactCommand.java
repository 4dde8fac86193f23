package com.taltevo.rest.enterprise;

import com.taltevo.util.StringHelper;

/**
 * Setters only. enterpriseId and userId are boxed and stay null if never set.
 */
public class ApproveContactCommand {

    private Long enterpriseId;
    private Long userId;

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
