/*
 * Sends a log-off call to the user logoff endpoint. It is built without a command and without a
 * response class, and its result hook only calls the base hook.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class LogonOffRequest extends RestRequestBase {

    public LogonOffRequest(Context context) {
        super(context);
        setApi("/evh/user/logoff");
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
    }
}
