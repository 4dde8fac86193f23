/*
 * Wraps a CreateMomentCommand as a request to the createMoment endpoint and registers
 * EnterprisemomentCreateMomentRestResponse as the reply type; path and response class are set
 * after the base constructor takes the command.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.CreateMomentCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentCreateMomentRestResponse;

public class CreateMomentRequest extends RestRequestBase {

    public CreateMomentRequest(Context context, CreateMomentCommand request) {
        super(context, request);
        setApi("/enterprisemoment/createMoment");
        setResponseClazz(EnterprisemomentCreateMomentRestResponse.class);
    }
}
