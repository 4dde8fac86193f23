/*
 * Wraps the overtime-duration calculation: the base request is built from the given command,
 * pointed at the punch overtime endpoint, and its reply read as the overtime response type.
 */
package com.taltevo.android.editor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchCalculateOverTimeDurationRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.CalculateOverTimeDurationCommand;

public class CalculateOverTimeDurationRequest extends RestRequestBase {
    public CalculateOverTimeDurationRequest(Context context, CalculateOverTimeDurationCommand request) {
        super(context, request);
        setApi("/evh/techpark/punch/calculateOverTimeDuration");
        setResponseClazz(TechparkPunchCalculateOverTimeDurationRestResponse.class);
    }
}
