/*
 * Fetches the list of public groups from the server, and parses it into a typed response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.ListPublicGroupCommand;
import com.taltevo.rest.group.ListPublicGroupsRestResponse;

/**
 * 查询公开group
 * 
 */
public class ListPublicGroupsRequest extends RestRequestBase {

    public ListPublicGroupsRequest(Context context, ListPublicGroupCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/listPublicGroups");

        // Public groups are read through ListPublicGroupsRestResponse. This class caches nothing.
        setResponseClazz(ListPublicGroupsRestResponse.class);
    }

}
