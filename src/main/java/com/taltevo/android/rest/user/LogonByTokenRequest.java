/*
 * Logs on with a token command. After the base hook runs, the result hook saves logon state 3 in
 * the user info cache and then asks the app's client controller to connect.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.LogonByTokenCommand;
import com.taltevo.rest.user.LogonByTokenRestResponse;

public class LogonByTokenRequest extends RestRequestBase {

    public LogonByTokenRequest(Context context, LogonByTokenCommand cmd) {
        super(context, cmd);
        setApi("/evh/user/logonByToken");
        setResponseClazz(LogonByTokenRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        // The reply is not inspected. The state is saved and the connection started in this order,
        // whatever the payload holds.
        UserInfoCache.saveLogonState(3);
        TaltevoApp.getClientController().connect();
    }
}
