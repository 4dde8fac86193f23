package com.taltevo.rest.module;

import com.taltevo.rest.RestResponseBase;

public class ListUserRelatedCategoryProjectByModuleId2RestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
