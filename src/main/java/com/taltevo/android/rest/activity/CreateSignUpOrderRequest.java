/*
 * Binds a CreateSignupOrderCommand to the createSignupOrder endpoint and names
 * ActivityCreateSignupOrderRestResponse as the reply type. No result hook is overridden, so
 * handling of the reply is left to the base request.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.CreateSignupOrderCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityCreateSignupOrderRestResponse;

/**
 * Activity createSignupOrder<br>
 */
public class CreateSignUpOrderRequest extends RestRequestBase {

    public CreateSignUpOrderRequest(Context context, CreateSignupOrderCommand command) {
        super(context, command);

        setApi("/evh/activity/createSignupOrder");
        setResponseClazz(ActivityCreateSignupOrderRestResponse.class);
    }
}
