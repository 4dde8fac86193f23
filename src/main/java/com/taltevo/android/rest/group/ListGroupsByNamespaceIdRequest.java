/*
 * Lists the groups that belong to a namespace id given in the command, and parses them into a
 * typed response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.ListGroupsByNamespaceIdCommand;
import com.taltevo.rest.group.ListGroupsByNamespaceIdRestResponse;

/**
 * 按namespace查询group列表
 */
public class ListGroupsByNamespaceIdRequest extends RestRequestBase {

    public ListGroupsByNamespaceIdRequest(Context context, ListGroupsByNamespaceIdCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/listGroupsByNamespaceId");

        // The result list is read by casting the rest response to
        // ListGroupsByNamespaceIdRestResponse.
        setResponseClazz(ListGroupsByNamespaceIdRestResponse.class);
    }

}
