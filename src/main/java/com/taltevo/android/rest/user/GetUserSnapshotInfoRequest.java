/*
 * Requests a snapshot of a user's information. It sends the given command to the snapshot endpoint
 * with method code 0 and parses the reply into the matching response type. It adds no result hook
 * of its own.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserSnapshotInfoCommand;
import com.taltevo.rest.user.GetUserSnapshotInfoRestResponse;

public class GetUserSnapshotInfoRequest extends RestRequestBase {

    public GetUserSnapshotInfoRequest(Context context, GetUserSnapshotInfoCommand cmd) {
        super(context, cmd);
        setMethod(0);
        setApi("/evh/user/getUserSnapshotInfo");
        setResponseClazz(GetUserSnapshotInfoRestResponse.class);
    }
}
