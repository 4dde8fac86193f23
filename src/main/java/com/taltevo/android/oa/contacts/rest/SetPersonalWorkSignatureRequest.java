/*
 * Sends a SetPersonalWorkSignatureCommand to the org_v6 setPersonalWorkSignature endpoint. No
 * response class is set on the base request.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.SetPersonalWorkSignatureCommand;

public class SetPersonalWorkSignatureRequest extends RestRequestBase {
    public SetPersonalWorkSignatureRequest(Context context, SetPersonalWorkSignatureCommand request) {
        super(context, request);
        setApi("/evh/org_v6/setPersonalWorkSignature");
    }
}
