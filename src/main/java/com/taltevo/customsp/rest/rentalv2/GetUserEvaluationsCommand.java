package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class GetUserEvaluationsCommand {

    private mgmark.M_GetUserEvaluationsCommand__namespaceId namespaceId;
    private mgmark.M_GetUserEvaluationsCommand__pageNum pageNum;
    private mgmark.M_GetUserEvaluationsCommand__resourceTypeId resourceTypeId;
    private mgmark.M_GetUserEvaluationsCommand__status status;

    public void setNamespaceId(mgmark.M_GetUserEvaluationsCommand__namespaceId namespaceId) {
        this.namespaceId = namespaceId;
    }

    public mgmark.M_GetUserEvaluationsCommand__pageNum getPageNum() {
        return pageNum;
    }

    public void setPageNum(mgmark.M_GetUserEvaluationsCommand__pageNum pageNum) {
        this.pageNum = pageNum;
    }

    public void setResourceTypeId(mgmark.M_GetUserEvaluationsCommand__resourceTypeId resourceTypeId) {
        this.resourceTypeId = resourceTypeId;
    }

    public void setStatus(mgmark.M_GetUserEvaluationsCommand__status status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
