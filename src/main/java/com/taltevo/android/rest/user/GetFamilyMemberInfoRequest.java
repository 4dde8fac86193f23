package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetFamilyMemberInfoCommand;
import com.taltevo.rest.user.GetFamilyMemberInfoRestResponse;

/**
 * Fetches a family member's information.
 */
public class GetFamilyMemberInfoRequest extends RestRequestBase {

    public GetFamilyMemberInfoRequest(Context context, GetFamilyMemberInfoCommand command) {
        super(context, command);
        // The answer is parsed as GetFamilyMemberInfoRestResponse.
        setApi("/evh/user/getFamilyMemberInfo");
        setResponseClazz(GetFamilyMemberInfoRestResponse.class);
    }
}
