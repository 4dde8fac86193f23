/*
 * Sets up the call that lists targets for a punch schedule exchange; the constructor passes
 * context and command to the base, then fixes the endpoint path.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeTargetsCommand;

/**
 * <ul>
 * <li>/officeauto/techpark/punch/listPunchScheduleExchangeTargets</li>
 * </ul>
 */
public class ListPunchScheduleExchangeTargetsRequest extends RestRequestBase {

    public ListPunchScheduleExchangeTargetsRequest(Context context, ListPunchScheduleExchangeTargetsCommand command) {
        super(context, command);

        setOriginApi("/officeauto/techpark/punch/listPunchScheduleExchangeTargets");
        // The reply is typed as the wrapper whose response field holds a
        // ListPunchScheduleExchangeTargetsResponse.
        setResponseClazz(TechparkPunchListPunchScheduleExchangeTargetsRestResponse.class);
    }
}
