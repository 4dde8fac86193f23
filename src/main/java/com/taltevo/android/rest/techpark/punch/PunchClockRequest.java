package com.taltevo.android.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.PunchClockCommand;

/**
 * Submits a punch.
 */
public class PunchClockRequest extends RestRequestBase {

    public PunchClockRequest(Context context, PunchClockCommand command) {
        super(context, command);
        // This path has no "/evh" prefix; the answer is parsed into the local
        // PunchClockRestResponse.
        setApi("/techpark/punch/punchClock");
        setResponseClazz(PunchClockRestResponse.class);
    }
}
