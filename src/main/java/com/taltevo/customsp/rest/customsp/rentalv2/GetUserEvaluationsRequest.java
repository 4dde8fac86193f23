package com.taltevo.customsp.rest.customsp.rentalv2;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.rentalv2.GetUserEvaluationsCommand;

public class GetUserEvaluationsRequest extends RestRequestBase {

    public GetUserEvaluationsRequest(Context context, GetUserEvaluationsCommand cmd) {
        super(context, cmd);
        // This path is paired with RentalGetUserEvaluationsRestResponse, so change the two
        // together if either moves.
        setApi("/evh/rental/getUserEvaluations");
        setResponseClazz(RentalGetUserEvaluationsRestResponse.class);
    }
}
