/*
 * Fetches every group of the current user. The request needs no command, because the base class is
 * built from the context alone.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.ListUserGroupsRestResponse;

/**
 * 当前用户所有group列表
 *
 */
public class ListUserGroupsRequest extends RestRequestBase {

    public ListUserGroupsRequest(Context context) {
        super(context);
        setApi("/evh/group/listUserGroups");
        // Groups come back in ListUserGroupsRestResponse.
        setResponseClazz(ListUserGroupsRestResponse.class);
    }
}
