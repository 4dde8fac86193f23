package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.VerifyAndLogonCommand;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.MessagePreference;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.user.rest.user.VerifyAndLogonRestResponse;

/**
 * Finishes a sign-up with the verification code and logs the new user on with the phone.
 */
public class VerifyAndLogonRequest extends RestRequestBase {

    public VerifyAndLogonCommand command;
    /**
     * The phone given by the caller is the one recorded by logonSuccess.
     */
    public String phone;

    public VerifyAndLogonRequest(Context context, VerifyAndLogonCommand command, String phone) {
        super(context, command);
        setApi("/user/verifyAndLogon");
        setResponseClazz(VerifyAndLogonRestResponse.class);
        this.command = command;
        this.phone = phone;
    }

    @Override
    public void onBackgroundResult() {
        LogonCommandResponse data = ((VerifyAndLogonRestResponse) getRestResponse()).getResponse();
        // Missing data or access points that fail the check end here, and the user is not logged
        // on.
        if (data == null || !MessagePreference.checkAccessPoints(data.getAccessPoints())) {
            return;
        }
        // 0 marks a sign-up logon; LogonByCodeAndPassWordRequest saves 1. No password is stored on
        // this path.
        UserInfoCache.saveLogonMethod(0);
        LogonHelper.logonSuccess(getContext(), phone, command.getRegionCode(), data);
        GetUserInfoService.startService(getContext());
        TaltevoApp.getClientController().connect();
    }
}
