/*
 * Builds a REST request that carries a TransferOrganizationSuperAdminCommand as its body and
 * targets the transferOrganizationSuperAdmin API path; unlike the contact-info request, it sets no
 * response class.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.acl.admin.TransferOrganizationSuperAdminCommand;

public class TransferOrganizationSuperAdminRequest extends RestRequestBase {
    public TransferOrganizationSuperAdminRequest(Context context, TransferOrganizationSuperAdminCommand cmd) {
        super(context, cmd);
        setApi("/evh/acl/transferOrganizationSuperAdmin");
    }
}
