/*
 * Sends a PunchDailyStatisticsByDepartmentCommand to the dailyStatisticsByDepartment endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchDailyStatisticsByDepartmentRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchDailyStatisticsByDepartmentCommand;

public class DailyStatisticsByDepartmentRequest extends RestRequestBase {

    public DailyStatisticsByDepartmentRequest(Context context, PunchDailyStatisticsByDepartmentCommand request) {
        super(context, request);
        setApi("/techpark/punch/dailyStatisticsByDepartment");
        // Sets the class the base request uses for the reply, so callers can cast the result to
        // this response type.
        setResponseClazz(TechparkPunchDailyStatisticsByDepartmentRestResponse.class);
    }
}
