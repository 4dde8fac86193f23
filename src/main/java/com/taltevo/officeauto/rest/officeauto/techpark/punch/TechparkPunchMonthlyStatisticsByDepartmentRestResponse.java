package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByDepartmentResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Department statistics arrive as PunchMonthlyStatisticsByDepartmentResponse; the member view uses
 * a separate response type.
 */
public class TechparkPunchMonthlyStatisticsByDepartmentRestResponse extends RestResponseBase {

    private PunchMonthlyStatisticsByDepartmentResponse response;

    public PunchMonthlyStatisticsByDepartmentResponse getResponse() {
        return response;
    }

    public void setResponse(PunchMonthlyStatisticsByDepartmentResponse response) {
        this.response = response;
    }
}
