/*
 * Wraps the reply to the back-date listing request, which returns the dates a schedule can be
 * exchanged with.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeBackDateResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回排班可质换日期列表</li>
 * </ul>
 */
public class TechparkPunchListPunchScheduleExchangeBackDateRestResponse extends RestResponseBase {
    /**
     * This wrapper is the response class that ListPunchScheduleExchangeBackDateRequest names, and
     * the field stays null until it is set.
     */
    private ListPunchScheduleExchangeBackDateResponse response;

    public ListPunchScheduleExchangeBackDateResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchScheduleExchangeBackDateResponse response) {
        this.response = response;
    }
}
