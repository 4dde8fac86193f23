/*
 * Declares the ACL call that lists an organization's super administrators. It sends a
 * ListServiceModuleAdministratorsCommand and parses the reply as
 * AclOrganizationSuperAdministratorsRestResponse.
 */
package com.taltevo.android.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.acl.ListServiceModuleAdministratorsCommand;

public class ListOrganizationSuperAdministratorsRequest extends RestRequestBase {

    public ListOrganizationSuperAdministratorsRequest(Context context, ListServiceModuleAdministratorsCommand command) {
        super(context, command);
        setApi("/acl/listOrganizationSuperAdministrators");
        setResponseClazz(AclOrganizationSuperAdministratorsRestResponse.class);
    }
}
