/*
 * Sends a GetContactInfoShowSettingCommand to the org_v6 getContactInfoShowSetting endpoint. The
 * reply is parsed as GetContactInfoShowSettingRestResponse through the base request.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.GetContactInfoShowSettingCommand;
import com.taltevo.rest.organization_v6.GetContactInfoShowSettingRestResponse;

public class GetContactInfoShowSettingRequest extends RestRequestBase {
    public GetContactInfoShowSettingRequest(Context context, GetContactInfoShowSettingCommand request) {
        super(context, request);
        setApi("/evh/org_v6/getContactInfoShowSetting");
        setResponseClazz(GetContactInfoShowSettingRestResponse.class);
    }
}
