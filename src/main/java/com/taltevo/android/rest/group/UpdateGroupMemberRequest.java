/*
 * Builds a REST request that sends an UpdateGroupMemberCommand to the group-member update endpoint
 * and parses the reply as UpdateGroupMemberRestResponse. Dispatch and parsing are left to
 * RestRequestBase.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.UpdateGroupMemberCommand;
import com.taltevo.rest.group.UpdateGroupMemberRestResponse;

public class UpdateGroupMemberRequest extends RestRequestBase {

    public UpdateGroupMemberRequest(Context context, UpdateGroupMemberCommand command) {
        super(context, command);

        setApi("/evh/group/updateGroupMember");

        setResponseClazz(UpdateGroupMemberRestResponse.class);
    }

}
