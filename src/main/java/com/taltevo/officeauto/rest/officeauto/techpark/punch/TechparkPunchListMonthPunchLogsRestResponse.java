/*
 * Wraps the reply for a month of punch logs, keeping the ListMonthPunchLogsCommandResponse payload
 * in one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.ListMonthPunchLogsCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 月打卡记录</li>
 * </ul>
 */
public class TechparkPunchListMonthPunchLogsRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private ListMonthPunchLogsCommandResponse response;

    public ListMonthPunchLogsCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ListMonthPunchLogsCommandResponse response) {
        this.response = response;
    }
}
