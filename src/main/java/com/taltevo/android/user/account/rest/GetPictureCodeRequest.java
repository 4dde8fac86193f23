/*
 * Sends a GetPictureCodeNewCommand to /user/getPictureCode and parses the reply as a
 * GetPictureCodeRestResponse, leaving all handling to the caller.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.user.GetPictureCodeNewCommand;
import com.taltevo.user.rest.user.GetPictureCodeRestResponse;

public class GetPictureCodeRequest extends RestRequestBase {

    public GetPictureCodeRequest(Context context,
                                         GetPictureCodeNewCommand command) {
        super(context, command);
        setApi("/user/getPictureCode");
        setResponseClazz(GetPictureCodeRestResponse.class);
    }
}
