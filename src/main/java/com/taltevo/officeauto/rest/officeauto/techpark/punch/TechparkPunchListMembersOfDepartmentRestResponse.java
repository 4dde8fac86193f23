/*
 * Wraps the reply that lists the members of a department, keeping the ListPunchMembersResponse
 * payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchMembersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 部门列表</li>
 * </ul>
 */
public class TechparkPunchListMembersOfDepartmentRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListPunchMembersResponse response;

    public ListPunchMembersResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchMembersResponse response) {
        this.response = response;
    }
}
