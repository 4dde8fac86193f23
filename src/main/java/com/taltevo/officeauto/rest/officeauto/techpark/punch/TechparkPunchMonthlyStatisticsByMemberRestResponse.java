package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByMemberResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * Per-member counterpart of the department statistics response, with its own
 * PunchMonthlyStatisticsByMemberResponse payload.
 */
public class TechparkPunchMonthlyStatisticsByMemberRestResponse extends RestResponseBase {

    private PunchMonthlyStatisticsByMemberResponse response;

    public PunchMonthlyStatisticsByMemberResponse getResponse() {
        return response;
    }

    public void setResponse(PunchMonthlyStatisticsByMemberResponse response) {
        this.response = response;
    }
}
