/*
 * Wraps the reply that lists punch month reports, keeping the ListPunchMonthReportsResponse
 * payload in one field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchMonthReportsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回报表列表</li>
 * </ul>
 */
public class TechparkPunchListPunchMonthReportsRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListPunchMonthReportsResponse response;

    public ListPunchMonthReportsResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchMonthReportsResponse response) {
        this.response = response;
    }
}
