/*
 * Reports the WeChat authorization result to /evh/wxauth/authCallbackByApp and, when the reply
 * says the WeChat account is already bound to a phone, logs the user on with the returned
 * credentials. The reply's fields are copied into a LogonCommandResponse so the same LogonHelper
 * path as code logon can be reused. That is followed by the user-info service and a client
 * connection.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.LogonHelper;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.sdk.message.core.MessagePreference;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneResponse;
import com.taltevo.rest.user.user.CheckWxAuthIsBindPhoneRestResponse;
import com.taltevo.rest.user.user.LogonCommandResponse;
import com.taltevo.rest.user.user.WxAuthBindPhoneType;
import com.taltevo.rest.user.user.WxAuthCallBackCommand;

public class WxAuthCallbackByAppRequest extends RestRequestBase {

    public WxAuthCallbackByAppRequest(Context context, WxAuthCallBackCommand request) {
        super(context, request);

        setApi("/evh/wxauth/authCallbackByApp");
        setMethod(0);
        setResponseClazz(CheckWxAuthIsBindPhoneRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        CheckWxAuthIsBindPhoneRestResponse restResponse = (CheckWxAuthIsBindPhoneRestResponse) getRestResponse();
        CheckWxAuthIsBindPhoneResponse response = restResponse.getResponse();

        // A missing reply or failing access points ends handling silently, and any bind type other
        // than BIND also falls through with no local logon.
        if (response!=null && MessagePreference.checkAccessPoints(response.getAccessPoints())) {
            WxAuthBindPhoneType bindType = WxAuthBindPhoneType.fromCode(response.getBindType());

            if (bindType == WxAuthBindPhoneType.BIND) {
                final LogonCommandResponse logonCommandResponse = new LogonCommandResponse();
                logonCommandResponse.setUid(response.getUid());
                logonCommandResponse.setLoginToken(response.getLoginToken());
                logonCommandResponse.setContentServer(response.getContentServer());
                logonCommandResponse.setAccessPoints(response.getAccessPoints());
                logonCommandResponse.setCookies(response.getCookies());

                // A null region code falls back to 86, so a reply without regionCode logs on with
                // 86 and the identifier token.
                int regionCode = response.getRegionCode()==null ? 86 : response.getRegionCode();
                UserInfoCache.saveLogonMethod(0);
                // The identifier token is passed where the code-logon request passes the phone
                // number from its command.
                LogonHelper.logonSuccess(getContext(), response.getIdentifierToken(),
                        regionCode, logonCommandResponse);
                GetUserInfoService.startService(getContext());
                TaltevoApp.getClientController().connect();
            }
        }
    }
}
