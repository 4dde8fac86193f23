/*
 * Wraps an UpdateGroupCommand in a request to the group update endpoint and decodes the reply into
 * UpdateRestResponse. Only the path and response type are configured here.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.UpdateGroupCommand;
import com.taltevo.rest.group.UpdateRestResponse;

public class UpdateRequest extends RestRequestBase {

    public UpdateRequest(Context context, UpdateGroupCommand command) {
        super(context, command);

        setApi("/evh/group/update");
        setResponseClazz(UpdateRestResponse.class);
    }

}
