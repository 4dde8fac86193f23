/*
 * Builds a REST request for the organization member tree. It passes the command to the base class,
 * points the request at the fetch path, and names FetchOrganizationMemberTreeRestResponse as the
 * reply type.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.neworganization.FetchOrganizationMemberTreeCommand;
import com.taltevo.rest.neworganization.FetchOrganizationMemberTreeRestResponse;

public class FetchOrganizationMemberTreeRequest extends RestRequestBase{

    public FetchOrganizationMemberTreeRequest(Context context, FetchOrganizationMemberTreeCommand cmd) {
        super(context, cmd);
        setApi("/newOrg/fetchOrganizationMemberTree");
        setResponseClazz(FetchOrganizationMemberTreeRestResponse.class);
    }
}
