package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindListUserRemindTagsRestResponse;
import com.taltevo.rest.remind.command.ListUserRemindTagsCommand;

/**
 * Lists the user's reminder tags.
 */
public class ListUserRemindTagsRequest extends RestRequestBase {

    public ListUserRemindTagsRequest(Context context, ListUserRemindTagsCommand command) {
        super(context, command);
        // The tag list reply is read as RemindListUserRemindTagsRestResponse; keep the path and
        // the response class in step.
        setApi("/evh/remind/listUserRemindTags");
        setResponseClazz(RemindListUserRemindTagsRestResponse.class);
    }
}
