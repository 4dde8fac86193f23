package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.VerifyCodeCommand;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.MessagePreference;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.user.rest.user.VerifyAndLogonRestResponse;

/**
 * SaaS verification-code logon: on success it stores the session like the plain code logon does.
 */
public class SaasVerifyCodeLogonRequest extends RestRequestBase {

    public VerifyCodeCommand command;

    public SaasVerifyCodeLogonRequest(Context context, VerifyCodeCommand command) {
        super(context, command);
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/verifyCodeLogon"));
        setResponseClazz(VerifyAndLogonRestResponse.class);
        // Kept because the phone and region code are read from it after the request returns.
        this.command = command;
    }

    @Override
    public void onBackgroundResult() {
        LogonCommandResponse data = ((VerifyAndLogonRestResponse) getRestResponse()).getResponse();
        // Without a reply or valid access points, no session is stored and no connection starts.
        if (data == null || !MessagePreference.checkAccessPoints(data.getAccessPoints())) {
            return;
        }
        UserInfoCache.saveLogonMethod(0);
        // Unlike verify-and-logon, the phone comes from the command itself.
        LogonHelper.logonSuccess(getContext(), command.getPhone(), command.getRegionCode(), data);
        GetUserInfoService.startService(getContext());
        TaltevoApp.getClientController().connect();
    }
}
