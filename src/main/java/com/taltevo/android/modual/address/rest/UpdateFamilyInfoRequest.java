package com.taltevo.android.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.UpdateFamilyInfoCommand;

/**
 * Calls updateFamilyInfo; no response class is set here, so the base request's default applies.
 */
public class UpdateFamilyInfoRequest extends RestRequestBase {

    public UpdateFamilyInfoRequest(Context context, UpdateFamilyInfoCommand command) {
        super(context, command);
        setApi("/evh/family/updateFamilyInfo");
    }
}
