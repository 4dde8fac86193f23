package com.taltevo.rest.appurl;

import com.taltevo.util.StringHelper;

/**
 * Write-only. Both fields are boxed and stay null until they are set.
 */
public class GetAppInfoCommand {

    private Integer namespaceId;
    private Byte osType;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOsType(Byte osType) {
        this.osType = osType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
