/*
 * Wraps the reply that lists approval categories, with a payload type from the admin subpackage.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.admin.ListApprovalCategoriesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回分类列表</li>
 * </ul>
 */
public class TechparkPunchListApprovalCategoriesRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListApprovalCategoriesResponse response;

    public ListApprovalCategoriesResponse getResponse() {
        return response;
    }

    public void setResponse(ListApprovalCategoriesResponse response) {
        this.response = response;
    }
}
