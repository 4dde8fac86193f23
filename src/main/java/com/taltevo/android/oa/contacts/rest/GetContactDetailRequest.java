/*
 * Sends a GetOrgMemberDetailCommand to the getContactDetail endpoint. It shares the command type
 * with GetOrgMemberDetailRequest but reads its reply as GetContactDetailRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.GetContactDetailRestResponse;
import com.taltevo.rest.organization_v6.GetOrgMemberDetailCommand;

public class GetContactDetailRequest extends RestRequestBase {
    public GetContactDetailRequest(Context context, GetOrgMemberDetailCommand request) {
        super(context, request);
        setApi("/evh/org_v6/getContactDetail");
        setResponseClazz(GetContactDetailRestResponse.class);
    }
}
