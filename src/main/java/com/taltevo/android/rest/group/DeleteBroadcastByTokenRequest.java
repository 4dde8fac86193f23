package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.DeleteBroadcastByTokenCommand;

/**
 * Deletes a group broadcast by its token.
 */
public class DeleteBroadcastByTokenRequest extends RestRequestBase {

    public DeleteBroadcastByTokenRequest(Context context, DeleteBroadcastByTokenCommand cmd) {
        super(context, cmd);
        // The path carries the /evh prefix; no response class is set.
        setApi("/evh/group/deleteBroadcastByToken");
    }
}
