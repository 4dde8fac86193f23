package com.taltevo.android.modual.address;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.community.GetUserAuthFormInfoRestResponse;
import com.taltevo.rest.community.admin.user_auth.GetUserAuthFormInfoCommand;

/**
 * Loads the user authentication form configured for a form type.
 */
public class GetUserAuthFormInfoRequest extends RestRequestBase {

    /**
     * Posts the command to the community endpoint that returns the auth form configured for a form
     * type.
     */
    public GetUserAuthFormInfoRequest(Context context, GetUserAuthFormInfoCommand cmd) {
        super(context, cmd);
        setApi("/evh/community/getUserAuthFormInfo");
        // The reply is parsed into GetUserAuthFormInfoRestResponse.
        setResponseClazz(GetUserAuthFormInfoRestResponse.class);
    }
}
