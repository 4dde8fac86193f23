/*
 * Configures a RestRequestBase to send a GetPreviewInfoCommand to the admin forum preview-info
 * endpoint and parse the reply as AdminForumGetPreviewInfoRestResponse; it adds no handling of its
 * own.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.admin.AdminForumGetPreviewInfoRestResponse;
import com.taltevo.customsp.rest.forum.GetPreviewInfoCommand;

public class GetPreviewInfoRequest extends RestRequestBase {

    public GetPreviewInfoRequest(Context context, GetPreviewInfoCommand cmd) {
        super(context, cmd);

        setApi("/evh/admin/forum/getPreviewInfo");
        setResponseClazz(AdminForumGetPreviewInfoRestResponse.class);
    }
}
