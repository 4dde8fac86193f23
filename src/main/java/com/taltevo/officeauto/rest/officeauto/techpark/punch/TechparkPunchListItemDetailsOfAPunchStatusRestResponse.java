/*
 * Wraps the reply that lists item details for one punch status, keeping the
 * ListPunchStatusItemDetailResponse payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchStatusItemDetailResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 项目信息列表</li>
 * </ul>
 */
public class TechparkPunchListItemDetailsOfAPunchStatusRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListPunchStatusItemDetailResponse response;

    public ListPunchStatusItemDetailResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchStatusItemDetailResponse response) {
        this.response = response;
    }
}
