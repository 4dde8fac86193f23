/*
 * Sends a ShowPrivateSettingCommand to /evh/personal_center/showPrivateFlag and parses the reply
 * as a ShowPrivateFlagRestResponse, leaving all handling to the caller.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.personal_center.ShowPrivateFlagRestResponse;
import com.taltevo.rest.personal_center.ShowPrivateSettingCommand;

public class GetShowPrivateFlagRequest extends RestRequestBase {

    public GetShowPrivateFlagRequest(Context context, ShowPrivateSettingCommand request) {
        super(context, request);
        setApi("/evh/personal_center/showPrivateFlag");
        setResponseClazz(ShowPrivateFlagRestResponse.class);
    }
}
