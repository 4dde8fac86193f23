package com.taltevo.rest.module;

import com.taltevo.rest.RestResponseBase;

public class ListUserRelatedCategoryProjectByModuleId2RestResponse extends RestResponseBase {

    /**
     * No setter; only reflection-based deserialisation can fill this response.
     */
    private ListUserRelatedCategoryProjectByModuleId2Response response;

    public ListUserRelatedCategoryProjectByModuleId2Response getResponse() {
        return response;
    }
}
