/*
 * Binds a CreateSignupOrderV3Command to the createSignupOrderV3 endpoint and names
 * ActivityCreateSignupOrderV3RestResponse as the reply type. No result hook is overridden, so
 * reply handling stays with the base request.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.CreateSignupOrderV3Command;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderV3RestResponse;

/**
 * Activity createSignupOrderV3<br>
 */
public class CreateSignUpOrderV3Request extends RestRequestBase {

    public CreateSignUpOrderV3Request(Context context, CreateSignupOrderV3Command command) {
        super(context, command);

        setApi("/evh/activity/createSignupOrderV3");
        setResponseClazz(ActivityCreateSignupOrderV3RestResponse.class);
    }
}
