package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.LogonCommand;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.MessagePreference;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.authcenter.rest.authcenter.LogonRestResponse;
import com.taltevo.rest.user.user.LogonCommandResponse;

/**
 * SaaS password logon: on success it stores the session like the plain password logon does.
 */
public class SaasLogonRequest extends RestRequestBase {

    public LogonCommand command;
    public String password;

    public SaasLogonRequest(Context context, LogonCommand command, String password) {
        super(context, command);
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/logon"));
        setResponseClazz(LogonRestResponse.class);
        // Runs when the request is built, before it is sent, so the current session goes offline
        // even if the logon then fails.
        LogonHelper.offLine(context);
        this.command = command;
        this.password = password;
    }

    @Override
    public void onBackgroundResult() {
        LogonCommandResponse response = ((LogonRestResponse) getRestResponse()).getResponse();
        // Nothing is stored when the reply is empty or its access points fail the check.
        if (response == null || !MessagePreference.checkAccessPoints(response.getAccessPoints())) {
            return;
        }
        // The password is kept only with remember-password on; otherwise null is saved in its
        // place.
        UserInfoCache.savePassword(UserInfoCache.isRememberPassword() ? password : null);
        // 1 marks password logon; both code logons store 0.
        UserInfoCache.saveLogonMethod(1);
        // The session is stored first, so the user-info service and the client connection start
        // with it in place.
        LogonHelper.logonSuccess(getContext(), command.getUserIdentifier(), command.getRegionCode(), response);
        GetUserInfoService.startService(getContext());
        TaltevoApp.getClientController().connect();
    }
}
