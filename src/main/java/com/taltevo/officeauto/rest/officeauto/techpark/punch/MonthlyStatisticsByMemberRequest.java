/*
 * Sets up the monthly punch statistics call for a single member; it takes a
 * PunchMonthlyStatisticsByMemberCommand and sets the endpoint path and the reply type.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByMemberCommand;

/**
 * <ul>
 * <li>/officeauto/techpark/punch/monthlyStatisticsByMember</li>
 * </ul>
 */
public class MonthlyStatisticsByMemberRequest extends RestRequestBase {

    public MonthlyStatisticsByMemberRequest(Context context, PunchMonthlyStatisticsByMemberCommand command) {
        super(context, command);

        setOriginApi("/officeauto/techpark/punch/monthlyStatisticsByMember");
        // The reply is read into the member monthly statistics wrapper.
        setResponseClazz(TechparkPunchMonthlyStatisticsByMemberRestResponse.class);
    }
}
