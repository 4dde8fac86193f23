/*
 * Describes the server call that computes a leave duration: the given command is sent to the punch
 * leave-duration endpoint and the reply is parsed into its matching response class.
 */
package com.taltevo.android.editor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCalculateAskForLeaveDurationRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CalculateAskForLeaveDurationCommand;

public class CalculateAskForLeaveDurationRequest extends RestRequestBase {
    public CalculateAskForLeaveDurationRequest(Context context, CalculateAskForLeaveDurationCommand request) {
        super(context, request);
        setApi("/evh/techpark/punch/calculateAskForLeaveDuration");
        setResponseClazz(TechparkPunchCalculateAskForLeaveDurationRestResponse.class);
    }
}
