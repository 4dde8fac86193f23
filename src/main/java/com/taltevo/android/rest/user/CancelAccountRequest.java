package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.rest.user.user.CancelAccountCommand;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/**
 * Cancels the user's account.
 */
public class CancelAccountRequest extends RestRequestBase {

    public CancelAccountRequest(Context context, CancelAccountCommand command) {
        super(context, command);
        // Only the string body comes back; nothing here clears local state after the account is
        // cancelled.
        setApi("/evh/user/cancelAccount");
        setResponseClazz(StringRestResponse.class);
    }
}
