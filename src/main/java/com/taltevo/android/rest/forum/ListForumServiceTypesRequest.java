package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumListForumServiceTypesRestResponse;
import com.taltevo.customsp.rest.forum.ListForumServiceTypesCommand;

/**
 * Lists the forum's service types for the command's scope, returning them in the typed response.
 */
public class ListForumServiceTypesRequest extends RestRequestBase {

    public ListForumServiceTypesRequest(Context context, ListForumServiceTypesCommand cmd) {
        super(context, cmd);
        setApi("/evh/forum/listForumServiceTypes");
        setResponseClazz(ForumListForumServiceTypesRestResponse.class);
    }

}
