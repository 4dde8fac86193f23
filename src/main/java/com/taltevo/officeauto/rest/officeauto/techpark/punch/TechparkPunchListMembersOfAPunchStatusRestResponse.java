/*
 * Wraps the reply that lists the users who share a given punch status, keeping the
 * ListPunchStatusMembersResponse payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusMembersResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 用户考勤状态的用户列表</li>
 * </ul>
 */
public class TechparkPunchListMembersOfAPunchStatusRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListPunchStatusMembersResponse response;

    public ListPunchStatusMembersResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchStatusMembersResponse response) {
        this.response = response;
    }
}
