package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.AddFeedbackCommand;

/**
 * Sends a report (feedback) on a target. The api path is a guess after the other user requests.
 */
public class AddFeedbackRequest extends RestRequestBase {

    public AddFeedbackRequest(Context context, AddFeedbackCommand command) {
        super(context, command);
        // The answer is a plain StringRestResponse, so no structured result comes back from this
        // call.
        setApi("/evh/user/addFeedback");
        setResponseClazz(StringRestResponse.class);
    }
}
