/*
 * Wraps the reply that reports the state and progress of a month report query, keeping the payload
 * in one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.GetMonthReportProcessResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回查询过程状态和进度</li>
 * </ul>
 */
public class TechparkPunchGetMonthReportProcessRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private GetMonthReportProcessResponse response;

    public GetMonthReportProcessResponse getResponse() {
        return response;
    }

    public void setResponse(GetMonthReportProcessResponse response) {
        this.response = response;
    }
}
