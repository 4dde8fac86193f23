/*
 * Points a DeleteMomentCommand at the deleteMoment endpoint; unlike most sibling requests, it
 * registers no response class of its own.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.DeleteMomentCommand;

public class DeleteMomentRequest extends RestRequestBase {

    public DeleteMomentRequest(Context context, DeleteMomentCommand request) {
        super(context, request);
        setApi("/enterprisemoment/deleteMoment");
    }
}
