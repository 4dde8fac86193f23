/*
 * Declares the admin call that deletes an organization's personnel by contact token. No response
 * class is set, and nothing beyond sending the command is done here.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.DeleteOrganizationPersonnelByContactTokenCommand;

public class DeleteOrganizationPersonnelByContactTokenRequest extends RestRequestBase {

    public DeleteOrganizationPersonnelByContactTokenRequest(Context context, DeleteOrganizationPersonnelByContactTokenCommand command) {
        super(context, command);
        setApi("/admin/org/deleteOrganizationPersonnelByContactToken");
    }
}
