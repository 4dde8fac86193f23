/*
 * Sends a ListPunchScheduleExchangeBackDateCommand to the listPunchScheduleExchangeBackDate
 * endpoint.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchListPunchScheduleExchangeBackDateRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.ListPunchScheduleExchangeBackDateCommand;

public class ListPunchScheduleExchangeBackDateRequest extends RestRequestBase {

    public ListPunchScheduleExchangeBackDateRequest(Context context, ListPunchScheduleExchangeBackDateCommand request) {
        super(context, request);
        setApi("/techpark/punch/listPunchScheduleExchangeBackDate");
        // Sets the class the base request uses for the reply, so callers can cast the result to
        // this response type.
        setResponseClazz(TechparkPunchListPunchScheduleExchangeBackDateRestResponse.class);
    }
}
