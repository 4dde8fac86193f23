package com.taltevo.rest.promotion.launchad;

import com.taltevo.util.StringHelper;

/**
 * Both ids are write-only here and neither is validated, so either may be left null.
 */
public class GetLaunchAdCommand {

    private Long currentOrgId;
    private Integer namespaceId;

    public void setCurrentOrgId(Long currentOrgId) {
        this.currentOrgId = currentOrgId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
