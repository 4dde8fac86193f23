/*
 * Counterpart of LikeMomentRequest: directs an UnlikeMomentCommand to the unlikeMoment endpoint
 * and, like it, registers no response class.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.UnlikeMomentCommand;

public class UnlikeMomentRequest extends RestRequestBase {

    public UnlikeMomentRequest(Context context, UnlikeMomentCommand request) {
        super(context, request);
        setApi("/enterprisemoment/unlikeMoment");
    }
}
