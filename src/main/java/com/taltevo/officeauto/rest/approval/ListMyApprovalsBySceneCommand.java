package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

public class ListMyApprovalsBySceneCommand {

    /**
     * pageSize and pageAnchor are not bounded here. queryType is a raw Byte, not checked against
     * the ApprovalQueryType codes 1 and 2.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private Byte queryType;
    private String sceneToken;

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(Byte queryType) {
        this.queryType = queryType;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
