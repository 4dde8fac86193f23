/*
 * Sends a VerifyPersonnelByPhoneCommand to the admin org verifyPersonnelByPhone endpoint. Unlike
 * its org_v6 siblings, it parses the reply as OrgVerifyPersonnelByPhoneRestResponse.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.VerifyPersonnelByPhoneCommand;
import com.taltevo.rest.organization.admin.OrgVerifyPersonnelByPhoneRestResponse;

public class VerifyPersonnelByPhoneRequest extends RestRequestBase {
    public VerifyPersonnelByPhoneRequest(Context context, VerifyPersonnelByPhoneCommand request) {
        super(context, request);
        setApi("/evh/admin/org/verifyPersonnelByPhone");
        setResponseClazz(OrgVerifyPersonnelByPhoneRestResponse.class);
    }
}
