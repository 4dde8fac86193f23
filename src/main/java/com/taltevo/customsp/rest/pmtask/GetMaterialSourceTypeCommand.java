package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Write-only request by appId and namespaceId. Both are boxed and may be left null.
 */
public class GetMaterialSourceTypeCommand {

    private Long appId;
    private Integer namespaceId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
