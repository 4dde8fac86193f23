package com.taltevo.android.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.family.JoinFamilyCommand;

public class JoinFamilyRequest extends RestRequestBase {

    /**
     * Sets no response class, unlike the other requests in this package.
     */
    public JoinFamilyRequest(Context context, JoinFamilyCommand command) {
        super(context, command);
        setApi("/evh/family/join");
    }
}
