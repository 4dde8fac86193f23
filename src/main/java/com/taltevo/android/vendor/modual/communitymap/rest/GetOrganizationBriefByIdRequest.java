package com.taltevo.android.vendor.modual.communitymap.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.GetOrganizationBriefByIdCommand;
import com.taltevo.rest.organization.GetOrganizationBriefByIdRestResponse;

public class GetOrganizationBriefByIdRequest extends RestRequestBase {

    public GetOrganizationBriefByIdRequest(Context context, GetOrganizationBriefByIdCommand command) {
        super(context, command);
        setApi("/evh/org/getOrganizationBriefById");
        setResponseClazz(GetOrganizationBriefByIdRestResponse.class);
    }
}
