/*
 * Lists organization addresses related to the user. The body is typed as Object, so any command
 * object can be passed, and the reply is parsed into the address response class.
 */
package com.taltevo.android.editor.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization.ListUserRelatedOrganizationAddressesRestResponse;

public class ListUserRelatedOrganizationAddressesRequest extends RestRequestBase {
    public ListUserRelatedOrganizationAddressesRequest(Context context, Object request) {
        super(context, request);
        setApi("/evh/org/listUserRelatedOrganizationAddresses");
        setResponseClazz(ListUserRelatedOrganizationAddressesRestResponse.class);
    }
}
