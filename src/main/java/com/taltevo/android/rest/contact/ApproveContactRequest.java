package com.taltevo.android.rest.contact;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.enterprise.ApproveContactCommand;

/**
 * Approves an application to join the enterprise contacts.
 */
public class ApproveContactRequest extends RestRequestBase {

    public ApproveContactRequest(Context context, ApproveContactCommand command) {
        super(context, command);
        setApi("/contact/approveContact");
        // Plain string answer; RejectContactRequest uses the same shape for the opposite decision.
        setResponseClazz(StringRestResponse.class);
    }
}
