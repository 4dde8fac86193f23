/*
 * Sends a GetPictureCodeFlagCommand to /user/getPictureCodeFlag and parses the reply as a
 * GetPictureCodeFlagRestResponse, leaving all handling to the caller.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.GetPictureCodeFlagCommand;
import com.taltevo.user.rest.user.GetPictureCodeFlagRestResponse;

public class GetPictureCodeFlagRequest extends RestRequestBase {

    public GetPictureCodeFlagRequest(Context context,
                                    GetPictureCodeFlagCommand command) {
        super(context, command);
        setApi("/user/getPictureCodeFlag");
        setResponseClazz(GetPictureCodeFlagRestResponse.class);
    }
}
