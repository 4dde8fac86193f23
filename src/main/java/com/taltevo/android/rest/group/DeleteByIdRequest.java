/*
 * Sends a request to delete a group by id to the delete endpoint, and expects a string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.DeleteGroupByIdCommand;

/**
 * 删除group
 * 
 */
public class DeleteByIdRequest extends RestRequestBase {

    public DeleteByIdRequest(Context context, DeleteGroupByIdCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/deleteById");

        // The reply is only a string, and this class removes nothing from local caches.
        setResponseClazz(StringRestResponse.class);
    }

}
