package com.taltevo.rest.dingzhi.inno;

import com.taltevo.util.StringHelper;

/**
 * Setters only for namespaceId and projectId. Both are boxed and may stay null.
 */
public class GetPopupAdvertisementCommand {

    private Integer namespaceId;
    private Long projectId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
