package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Paged evaluation query for one resource. pageNum is an Integer, the same type as nextPageAnchor
 * in ListUserEvaluationsByResourceIdResponse, so the returned value fits back in.
 */
public class ListUserEvaluationsByResourceIdCommand {

    private Integer namespaceId;
    private Integer pageNum;
    private Long resourceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
