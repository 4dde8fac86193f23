/*
 * Performs a logon with an identifier and password, or through LDAP. The constructor takes the
 * client offline through LogonHelper and keeps the command and plain password for the result hook.
 * When the reply's access points pass MessagePreference's check, the hook works in this order. It
 * stores the password or saves null by the remember-password setting, records the logon method,
 * and passes the response to LogonHelper. It then starts the user-info service and connects the
 * client controller.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.MessagePreference;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.authcenter.rest.authcenter.LogonRestResponse;
import com.taltevo.rest.common.TrueOrFalseFlag;
import com.taltevo.rest.user.user.LogonCommand;
import com.taltevo.rest.user.user.LogonCommandResponse;

public class LogonRequest extends RestRequestBase {

    /**
     * Kept so the hook can read the LDAP flag, user identifier and region code once the reply
     * arrives.
     */
    public LogonCommand command;
    public String password;

    public LogonRequest(Context context, LogonCommand cmd, String password) {
        super(context, cmd);
        setApi("/user/logonNew");
        setResponseClazz(LogonRestResponse.class);
        // This runs when the request is built, not when it is sent. Just creating a LogonRequest
        // already takes the client offline.
        LogonHelper.offLine(context);
        this.command = cmd;
        this.password = password;
    }

    @Override
    public void onBackgroundResult() {
        LogonRestResponse logonRestResponse = (LogonRestResponse) getRestResponse();
        LogonCommandResponse response = logonRestResponse.getResponse();
        if (response != null) {
            // A null payload, or access points that fail the check, skips every step below. The
            // client then stays in the offline state set by the constructor.
            if (MessagePreference.checkAccessPoints(response.getAccessPoints())) {
                if (UserInfoCache.isRememberPassword()) {
                    UserInfoCache.savePassword(password);
                } else {
                    UserInfoCache.savePassword(null);
                }

                TrueOrFalseFlag flag = TrueOrFalseFlag.fromCode(command.getLdapLogonFlag());
                // 1: identifier and password, 2: LDAP
                int logonMethod = 1;
                // Only a flag code that maps to TRUE selects method 2. Any other value keeps
                // method 1.
                if (flag == TrueOrFalseFlag.TRUE) {
                    logonMethod = 2;
                }
                UserInfoCache.saveLogonMethod(logonMethod);
                LogonHelper.logonSuccess(getContext(), command.getUserIdentifier(), command.getRegionCode(), response);

                // The user-info service starts only after logonSuccess has received the response,
                // and the client connects last.
                GetUserInfoService.startService(getContext());

                TaltevoApp.getClientController().connect();
            }
        }
    }
}
