/*
 * Declares the admin call that verifies personnel by phone using a VerifyPersonnelByPhoneCommand.
 * It parses the reply as OrgVerifyPersonnelByPhoneRestResponse and sets nothing else.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.VerifyPersonnelByPhoneCommand;
import com.taltevo.rest.organization.admin.OrgVerifyPersonnelByPhoneRestResponse;

public class VerifyPersonnelByPhoneRequest extends RestRequestBase {

    public VerifyPersonnelByPhoneRequest(Context context, VerifyPersonnelByPhoneCommand command) {
        super(context, command);
        setApi("/admin/org/verifyPersonnelByPhone");
        setResponseClazz(OrgVerifyPersonnelByPhoneRestResponse.class);
    }
}
