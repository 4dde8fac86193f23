/*
 * Requests the adjust-rule URL from the punch service, sending the given leave-duration command as
 * the body and parsing the reply as the adjust-rule response type.
 */
package com.taltevo.android.editor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetAdjustRuleUrlRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CalculateAskForLeaveDurationCommand;

public class GetAdjustRuleUrlRequest extends RestRequestBase {
    public GetAdjustRuleUrlRequest(Context context, CalculateAskForLeaveDurationCommand request) {
        super(context, request);
        setApi("/evh/techpark/punch/getAdjustRuleUrl");
        setResponseClazz(TechparkPunchGetAdjustRuleUrlRestResponse.class);
    }
}
