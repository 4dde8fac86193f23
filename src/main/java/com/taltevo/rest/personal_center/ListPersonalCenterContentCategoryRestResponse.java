package com.taltevo.rest.personal_center;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListPersonalCenterContentCategoryResponse, which holds the category list.
 */
public class ListPersonalCenterContentCategoryRestResponse extends RestResponseBase {

    private ListPersonalCenterContentCategoryResponse response;

    public ListPersonalCenterContentCategoryResponse getResponse() {
        return response;
    }
}
