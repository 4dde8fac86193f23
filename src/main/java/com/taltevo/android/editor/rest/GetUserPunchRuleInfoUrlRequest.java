/*
 * Requests the URL of a user's punch-rule information, sending the given command to the punch
 * endpoint and parsing the reply into the punch-rule URL response type.
 */
package com.taltevo.android.editor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetUserPunchRuleInfoUrlRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetUserPunchRuleInfoUrlCommand;

public class GetUserPunchRuleInfoUrlRequest extends RestRequestBase {
    public GetUserPunchRuleInfoUrlRequest(Context context, GetUserPunchRuleInfoUrlCommand request) {
        super(context, request);
        setApi("/evh/techpark/punch/getUserPunchRuleInfoUrl");
        setResponseClazz(TechparkPunchGetUserPunchRuleInfoUrlRestResponse.class);
    }
}
