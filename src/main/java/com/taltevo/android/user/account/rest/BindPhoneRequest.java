/*
 * Binds a phone number through /evh/user/bindPhoneByApp and, on a reply, signs the user in with
 * the returned logon data. The command is kept so its phone and region code can be passed to
 * LogonHelper once the reply arrives.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.user.BindPhoneCommand;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.user.rest.user.BindPhoneByAppRestResponse;

public class BindPhoneRequest extends RestRequestBase {

    public BindPhoneCommand command;

    public BindPhoneRequest(Context context, BindPhoneCommand request) {
        super(context, request);
        this.command = request;
        setApi("/evh/user/bindPhoneByApp");
        setResponseClazz(BindPhoneByAppRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        BindPhoneByAppRestResponse restResponse = (BindPhoneByAppRestResponse) getRestResponse();
        LogonCommandResponse response =  restResponse.getResponse();
        // The logon method is stored as 0 before logonSuccess runs.
        UserInfoCache.saveLogonMethod(0);
        LogonHelper.logonSuccess(getContext(), command.getPhone(), command.getRegionCode(), response);
        // GET_USER_INFO
        GetUserInfoService.startService(getContext());
        // Runs in order: logon state is saved, then a user-info fetch is started, then the client
        // connection is opened.
        TaltevoApp.getClientController().connect();
    }
}
