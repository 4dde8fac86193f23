/*
 * Wraps the reply that carries monthly punch statistics, keeping the ListPunchMonthStatusResponse
 * payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthStatusResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 月统计</li>
 * </ul>
 */
public class TechparkPunchListPunchMonthStatusRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListPunchMonthStatusResponse response;

    public ListPunchMonthStatusResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchMonthStatusResponse response) {
        this.response = response;
    }
}
