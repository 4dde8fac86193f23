package com.taltevo.rest.enterprise;

import com.taltevo.util.StringHelper;

/**
 * Holds a single boxed id, which reads null until setEnterpriseId runs.
 */
public class LeaveEnterpriseCommand {

    private Long enterpriseId;

    public Long getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
