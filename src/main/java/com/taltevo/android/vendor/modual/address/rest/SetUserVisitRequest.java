package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.SetUserVisitCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;

public class SetUserVisitRequest extends RestRequestBase {

    public SetUserVisitRequest(Context context, SetUserVisitCommand command) {
        super(context, command);
        // Unlike the other requests here, no response class is set.
        setApi("/evh/user/setUserVisit");
    }
}
