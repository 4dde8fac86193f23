/*
 * Declares the ACL call that deletes organization super administrators using a
 * DeleteOrganizationAdminCommand. No response class is set and no cache is updated.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.acl.admin.DeleteOrganizationAdminCommand;

public class DeleteOrganizationSuperAdministratorsRequest extends RestRequestBase {

    public DeleteOrganizationSuperAdministratorsRequest(Context context, DeleteOrganizationAdminCommand command) {
        super(context, command);
        setApi("/acl/deleteOrganizationSuperAdministrators");
    }
}
