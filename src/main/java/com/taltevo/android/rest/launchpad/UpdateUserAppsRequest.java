/*
 * Sends an UpdateUserAppsCommand to the user-apps update endpoint. The command's item id list is
 * kept in a public field and returned by getItemIds. No response class is set here.
 */
package com.taltevo.android.rest.launchpad;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpad.UpdateUserAppsCommand;

import java.util.List;

public class UpdateUserAppsRequest extends RestRequestBase {

    public List<Long> itemIds;

    public UpdateUserAppsRequest(Context context, UpdateUserAppsCommand command) {
        super(context, command);

        setApi("/evh/launchpad/updateUserApps");

        this.itemIds = command.getItemIds();

    }

    public List<Long> getItemIds() {
        return itemIds;
    }
}
