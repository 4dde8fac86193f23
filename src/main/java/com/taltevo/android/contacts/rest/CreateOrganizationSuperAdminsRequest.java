/*
 * Builds a REST request that carries a CreateOrganizationAdminsCommand as its body and targets the
 * createOrganizationSuperAdmins API path; it sets no response class.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.acl.admin.CreateOrganizationAdminsCommand;

public class CreateOrganizationSuperAdminsRequest extends RestRequestBase {
	public CreateOrganizationSuperAdminsRequest(Context context, CreateOrganizationAdminsCommand cmd) {
        super(context, cmd);
        setApi("/evh/acl/createOrganizationSuperAdmins");
    }
}
