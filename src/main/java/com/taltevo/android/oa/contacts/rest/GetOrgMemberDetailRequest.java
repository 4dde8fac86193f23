/*
 * Sends a GetOrgMemberDetailCommand to the org_v6 getOrgMemberDetail endpoint. The reply is parsed
 * into GetOrgMemberDetailRestResponse as set on the base request.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailCommand;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailRestResponse;

public class GetOrgMemberDetailRequest extends RestRequestBase {
    public GetOrgMemberDetailRequest(Context context, GetOrgMemberDetailCommand request) {
        super(context, request);
        setApi("/evh/org_v6/getOrgMemberDetail");
        setResponseClazz(GetOrgMemberDetailRestResponse.class);
    }
}
