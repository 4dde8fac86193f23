/*
 * Sends a PunchMonthlyStatisticsByMemberCommand to the monthlyStatisticsByMember endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchMonthlyStatisticsByMemberRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.PunchMonthlyStatisticsByMemberCommand;

public class MonthlyStatisticsByMemberRequest extends RestRequestBase {
    
    public MonthlyStatisticsByMemberRequest(Context context, PunchMonthlyStatisticsByMemberCommand request) {
        super(context, request);
        setApi("/techpark/punch/monthlyStatisticsByMember");
        // Sets the class the base request uses for the reply, so callers can cast the result to
        // this response type.
        setResponseClazz(TechparkPunchMonthlyStatisticsByMemberRestResponse.class);
    }
}
