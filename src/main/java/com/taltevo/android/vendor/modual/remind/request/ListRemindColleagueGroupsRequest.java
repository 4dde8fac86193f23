/*
 * Lists remind colleague groups for the command's criteria. The constructor sets only the endpoint
 * and RemindListRemindColleagueGroupsRestResponse, and with no callback override nothing is cached
 * or broadcast here.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindListRemindColleagueGroupsRestResponse;
import com.taltevo.rest.remind.command.ListRemindColleagueGroupsCommand;

public class ListRemindColleagueGroupsRequest extends RestRequestBase {

    public ListRemindColleagueGroupsRequest(Context context, ListRemindColleagueGroupsCommand command) {
        super(context, command);
        setApi("/evh/remind/listRemindColleagueGroups");
        setResponseClazz(RemindListRemindColleagueGroupsRestResponse.class);
    }
}
