package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.GetUserVisitCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserVisitRestResponse;

/**
 * Reads the user's visit record. SetUserVisitRequest writes it through the matching setUserVisit
 * path.
 */
public class GetUserVisitRequest extends RestRequestBase {

    public GetUserVisitRequest(Context context, GetUserVisitCommand command) {
        super(context, command);
        setApi("/evh/user/getUserVisit");
        setResponseClazz(GetUserVisitRestResponse.class);
    }
}
