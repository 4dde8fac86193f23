package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

public class ListMyApprovalsBySceneCommand {

    private Long pageAnchor;
    private Integer pageSize;
    private Byte queryType;

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(Byte queryType) {
        this.queryType = queryType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
