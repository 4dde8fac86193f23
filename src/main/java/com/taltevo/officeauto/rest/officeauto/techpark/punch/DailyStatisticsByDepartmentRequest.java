/*
 * Builds the per-department daily statistics request from a
 * PunchDailyStatisticsByDepartmentCommand; the base constructor receives context and command, then
 * the endpoint path is set.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.PunchDailyStatisticsByDepartmentCommand;

public class DailyStatisticsByDepartmentRequest extends RestRequestBase {


    public DailyStatisticsByDepartmentRequest(Context context, PunchDailyStatisticsByDepartmentCommand punchDailyStatisticsByDepartmentCommand) {
        super(context, punchDailyStatisticsByDepartmentCommand);
        setOriginApi("/officeauto/techpark/punch/dailyStatisticsByDepartment");
        // Registers TechparkPunchDailyStatisticsByDepartmentRestResponse as the response class for
        // this call.
        setResponseClazz(TechparkPunchDailyStatisticsByDepartmentRestResponse.class);
    }

}
