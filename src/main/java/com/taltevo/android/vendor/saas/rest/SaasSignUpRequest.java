package com.taltevo.android.vendor.saas.rest;

import android.content.Context;

import com.taltevo.aggregation.rest.SignupCommand;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.vendor.saas.utils.SaasUtils;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;

/**
 * Registers a user and stores the returned string as the sign-up token the later steps read.
 */
public class SaasSignUpRequest extends RestRequestBase {

    public SaasSignUpRequest(Context context, SignupCommand command) {
        super(context, command);
        setOriginApi(SaasUtils.getSaasUrl("/aggregation/person/signup"));
    }

    @Override
    public void onBackgroundResult() {
        // Runs the base handling first, then stores the token.
        super.onBackgroundResult();
        // Read as a StringRestResponse because no other response class is set in the constructor.
        StringRestResponse restResponse = (StringRestResponse) getRestResponse();
        UserInfoCache.setToken(restResponse.getResponse());
    }
}
