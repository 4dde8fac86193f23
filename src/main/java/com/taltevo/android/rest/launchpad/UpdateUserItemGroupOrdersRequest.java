/*
 * Sends an UpdateUserItemGroupOrdersCommand to the item-group order update endpoint. Only the API
 * path is set, with no response class, and the rest is left to RestRequestBase.
 */
package com.taltevo.android.rest.launchpad;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpad.UpdateUserItemGroupOrdersCommand;

public class UpdateUserItemGroupOrdersRequest extends RestRequestBase {

    public UpdateUserItemGroupOrdersRequest(Context context, UpdateUserItemGroupOrdersCommand command) {
        super(context, command);

        setApi("/evh/launchpad/updateUserItemGroupOrders");
    }
}
