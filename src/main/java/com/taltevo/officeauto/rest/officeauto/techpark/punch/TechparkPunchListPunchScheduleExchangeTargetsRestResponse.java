/*
 * Wraps the reply to the exchange-targets listing request, which returns the schedules that can be
 * exchanged.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeTargetsResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回排班可质换列表</li>
 * </ul>
 */
public class TechparkPunchListPunchScheduleExchangeTargetsRestResponse extends RestResponseBase {
    /**
     * This wrapper is the response class that ListPunchScheduleExchangeTargetsRequest names, and
     * the field stays null until it is set.
     */
    private ListPunchScheduleExchangeTargetsResponse response;

    public ListPunchScheduleExchangeTargetsResponse getResponse() {
        return response;
    }

    public void setResponse(ListPunchScheduleExchangeTargetsResponse response) {
        this.response = response;
    }
}
