package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.UpdateApplyEntryStatusCommand;

/**
 * Sends UpdateApplyEntryStatusCommand to updateApplyEntryStatus. No response class is set for the
 * reply.
 */
public class UpdateApplyEntryStatusRequest extends RestRequestBase {

    public UpdateApplyEntryStatusRequest(Context context, UpdateApplyEntryStatusCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/updateApplyEntryStatus");
    }
}
