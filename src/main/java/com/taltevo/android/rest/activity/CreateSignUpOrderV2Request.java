/*
 * Binds a CreateSignupOrderV2Command to the createSignupOrderV2 endpoint and names
 * ActivityCreateSignupOrderV2RestResponse as the reply type. No result hook is overridden, so
 * reply handling stays with the base request.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.CreateSignupOrderV2Command;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderV2RestResponse;

/**
 * Activity createSignupOrderV2<br>
 */
public class CreateSignUpOrderV2Request extends RestRequestBase {

    public CreateSignUpOrderV2Request(Context context, CreateSignupOrderV2Command command) {
        super(context, command);

        setApi("/evh/activity/createSignupOrderV2");
        setResponseClazz(ActivityCreateSignupOrderV2RestResponse.class);
    }
}
