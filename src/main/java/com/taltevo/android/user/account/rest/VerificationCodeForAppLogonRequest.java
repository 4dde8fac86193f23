/*
 * Sends a verification-code logon command to /user/verificationCodeForAppLogon and, on the
 * response's background thread, turns a usable VerifyAndLogonRestResponse into a logged-on
 * session. The command is kept in a field because its phone and region code are needed again after
 * the reply, when LogonHelper records the logon. After that, the user-info service is started and
 * the client controller connects.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.message.core.MessagePreference;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.rest.user.user.VerificationCodeForAppLogonCommand;
import com.taltevo.user.rest.user.VerifyAndLogonRestResponse;

public class VerificationCodeForAppLogonRequest extends RestRequestBase {
    public VerificationCodeForAppLogonCommand command;
    public VerificationCodeForAppLogonRequest(Context context, VerificationCodeForAppLogonCommand command) {
        super(context, command);
        setApi("/user/verificationCodeForAppLogon");
        setResponseClazz(VerifyAndLogonRestResponse.class);
        this.command = command;
    }

    @Override
    public void onBackgroundResult() {
        VerifyAndLogonRestResponse response = (VerifyAndLogonRestResponse) getRestResponse();
        LogonCommandResponse data = response.getResponse();
        // A reply without a payload leaves the session untouched.
        if (data == null) {
            return;
        }
        // Logon stops here when the access-point list fails the check, so nothing is saved and no
        // connection is started.
        if (!MessagePreference.checkAccessPoints(data.getAccessPoints())) {
            ELog.e("VerificationCodeForAppLogonRequest", "登录失败，accessPoints不能为空！");
            return;
        }
        UserInfoCache.saveLogonMethod(0);
        int regionCode = command.getRegionCode().intValue();
        LogonHelper.logonSuccess(getContext(), command.getPhone(), regionCode, data);
        GetUserInfoService.startService(getContext());
        TaltevoApp.getClientController().connect();
    }
}
