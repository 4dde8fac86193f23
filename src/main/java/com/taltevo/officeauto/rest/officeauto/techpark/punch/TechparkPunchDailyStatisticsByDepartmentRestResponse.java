/*
 * Wraps the reply that carries a department's daily punch records, keeping the
 * PunchDailyStatisticsByDepartmentResponse payload in one response field.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import com.taltevo.officeauto.rest.techpark.punch.PunchDailyStatisticsByDepartmentResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 部门打卡记录</li>
 * </ul>
 */
public class TechparkPunchDailyStatisticsByDepartmentRestResponse extends RestResponseBase {
    /**
     * Stays null until it is set.
     */
    private PunchDailyStatisticsByDepartmentResponse response;

    public PunchDailyStatisticsByDepartmentResponse getResponse() {
        return response;
    }

    public void setResponse(PunchDailyStatisticsByDepartmentResponse response) {
        this.response = response;
    }
}
