/*
 * Configures a RestRequestBase to send a CheckModuleAppAdminCommand to the forum module-app-admin
 * check endpoint and parse the reply as ForumCheckForumModuleAppAdminRestResponse; it adds no
 * result handling.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumCheckForumModuleAppAdminRestResponse;
import com.taltevo.customsp.rest.forum.CheckModuleAppAdminCommand;

public class CheckForumModuleAppAdminRequest extends RestRequestBase {

    public CheckForumModuleAppAdminRequest(Context context, CheckModuleAppAdminCommand cmd) {
        super(context, cmd);
        setApi("/evh/forum/checkForumModuleAppAdmin");
        setResponseClazz(ForumCheckForumModuleAppAdminRestResponse.class);
    }
}
