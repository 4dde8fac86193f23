package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.MessagePreference;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.rest.user.user.VerificationCodeForAppLogonCommand;
import com.taltevo.user.rest.user.VerifyAndLogonRestResponse;

/**
 * Logon with verification code and password: on success it stores the session and, when the user
 * chose so, the password.
 */
public class LogonByCodeAndPassWordRequest extends RestRequestBase {

    public VerificationCodeForAppLogonCommand command;
    /**
     * Stored only when remember password is on.
     */
    public String password;

    public LogonByCodeAndPassWordRequest(Context context, VerificationCodeForAppLogonCommand command, String password) {
        super(context, command);
        setApi("/user/logonByCodeAndPassWord");
        setResponseClazz(VerifyAndLogonRestResponse.class);
        this.command = command;
        this.password = password;
    }

    @Override
    public void onBackgroundResult() {
        LogonCommandResponse data = ((VerifyAndLogonRestResponse) getRestResponse()).getResponse();
        // Missing data or access points that fail the check end here: nothing is saved and no
        // logon happens.
        if (data == null || !MessagePreference.checkAccessPoints(data.getAccessPoints())) {
            return;
        }
        // With remembering off, null is saved in place of the password.
        UserInfoCache.savePassword(UserInfoCache.isRememberPassword() ? password : null);
        // 1 marks a code and password logon; VerifyAndLogonRequest saves 0.
        UserInfoCache.saveLogonMethod(1);
        // intValue() throws on a null region code, so the command must carry one.
        LogonHelper.logonSuccess(getContext(), command.getPhone(), command.getRegionCode().intValue(), data);
        GetUserInfoService.startService(getContext());
        TaltevoApp.getClientController().connect();
    }
}
