package com.taltevo.rest.dingzhi.rongjiang;

import com.taltevo.util.StringHelper;

/**
 * Setters only. appId, namespaceId and projectId are boxed, so any of them may be left null.
 */
public class DingzhiRongjiangListProjectIntroductionCommand {

    private Long appId;
    private Integer namespaceId;
    private Long projectId;

    public void setAppId(Long appId) {
        this.appId = appId;
    }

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
