/*
 * Sends a ListJobLevelGroupsCommand to the org_v6 listJobLevelGroups endpoint. The reply is parsed
 * into ListJobLevelGroupsRestResponse as set on the base request.
 */
package com.taltevo.android.oa.contacts.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.organization_v6.ListJobLevelGroupsCommand;
import com.taltevo.rest.organization_v6.ListJobLevelGroupsRestResponse;

public class ListJobLevelGroupsRequest extends RestRequestBase {
    public ListJobLevelGroupsRequest(Context context, ListJobLevelGroupsCommand request) {
        super(context, request);
        setApi("/evh/org_v6/listJobLevelGroups");
        setResponseClazz(ListJobLevelGroupsRestResponse.class);
    }
}
