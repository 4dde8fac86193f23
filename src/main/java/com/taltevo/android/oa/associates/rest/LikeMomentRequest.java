/*
 * Directs a LikeMomentCommand to the likeMoment endpoint; only the path is configured, and no
 * response class is registered here.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.LikeMomentCommand;

public class LikeMomentRequest extends RestRequestBase {

    public LikeMomentRequest(Context context, LikeMomentCommand request) {
        super(context, request);
        setApi("/enterprisemoment/likeMoment");
    }
}
