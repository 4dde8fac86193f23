/*
 * Sends a PunchMonthlyStatisticsByDepartmentCommand to the monthlyStatisticsByDepartment endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchMonthlyStatisticsByDepartmentRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByDepartmentCommand;

public class MonthlyStatisticsByDepartmentRequest extends RestRequestBase {
    
    public MonthlyStatisticsByDepartmentRequest(Context context, PunchMonthlyStatisticsByDepartmentCommand request) {
        super(context, request);
        setApi("/techpark/punch/monthlyStatisticsByDepartment");
        // Sets the class the base request uses for the reply; it must stay paired with the
        // endpoint path above.
        setResponseClazz(TechparkPunchMonthlyStatisticsByDepartmentRestResponse.class);
    }
}
