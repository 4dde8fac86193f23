/*
 * Builds the request for one day's punch status from a GetPunchDayStatusCommand, setting the path
 * after the base constructor.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetPunchDayStatusCommand;

public class GetPunchDayStatusRequest extends RestRequestBase {


    public GetPunchDayStatusRequest(Context context, GetPunchDayStatusCommand getPunchDayStatusCommand) {
        super(context, getPunchDayStatusCommand);
        setOriginApi("/officeauto/techpark/punch/getPunchDayStatus");
        // Registers TechparkPunchGetPunchDayStatusRestResponse as the response class for this
        // call.
        setResponseClazz(TechparkPunchGetPunchDayStatusRestResponse.class);
    }

}
