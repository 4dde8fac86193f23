package com.taltevo.android.rest.contact;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.enterprise.RejectContactCommand;

/**
 * Rejects an application to join the enterprise contacts.
 */
public class RejectContactRequest extends RestRequestBase {

    public RejectContactRequest(Context context, RejectContactCommand command) {
        super(context, command);
        setApi("/contact/rejectContact");
        // Counterpart of ApproveContactRequest: same response class and command package, under
        // /contact.
        setResponseClazz(StringRestResponse.class);
    }
}
