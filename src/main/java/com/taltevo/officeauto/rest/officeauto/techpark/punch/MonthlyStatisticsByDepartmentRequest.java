/*
 * Sets up the monthly punch statistics call for a department; it takes a
 * PunchMonthlyStatisticsByDepartmentCommand and sets the endpoint path and the reply type.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByDepartmentCommand;

/**
 * <ul>
 * <li>/officeauto/techpark/punch/monthlyStatisticsByDepartment</li>
 * </ul>
 */
public class MonthlyStatisticsByDepartmentRequest extends RestRequestBase {

    public MonthlyStatisticsByDepartmentRequest(Context context, PunchMonthlyStatisticsByDepartmentCommand command) {
        super(context, command);

        setOriginApi("/officeauto/techpark/punch/monthlyStatisticsByDepartment");
        // The reply is read into the department monthly statistics wrapper.
        setResponseClazz(TechparkPunchMonthlyStatisticsByDepartmentRestResponse.class);
    }
}
