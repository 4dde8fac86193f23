package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

public class ListBizActivitiesCommand {

    private String instanceConfig;
    private Integer namespaceId;
    /**
     * pageSize and namespaceId are boxed, so null means unset; no range check is applied here.
     */
    private Integer pageSize;

    public void setInstanceConfig(String instanceConfig) {
        this.instanceConfig = instanceConfig;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
