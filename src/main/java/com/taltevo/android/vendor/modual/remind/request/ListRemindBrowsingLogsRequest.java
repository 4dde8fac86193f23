/*
 * Lists remind browsing logs and, on the background result, replaces the RemindBrowsingLogsCache
 * entry under this request's API key with the returned list. CreateRemindBrowsingLogRequest writes
 * logs to the server but does not touch this cache.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.cache.RemindBrowsingLogsCache;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindListRemindBrowsingLogsRestResponse;
import com.taltevo.rest.remind.command.ListRemindBrowsingLogsCommand;
import com.taltevo.rest.remind.dto.RemindBrowsinglogsDTO;

import java.util.List;

public class ListRemindBrowsingLogsRequest extends RestRequestBase {

    public ListRemindBrowsingLogsRequest(Context context, ListRemindBrowsingLogsCommand command) {
        super(context, command);
        setApi("/evh/remind/listRemindBrowsingLogs");
        setResponseClazz(RemindListRemindBrowsingLogsRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
        List<RemindBrowsinglogsDTO> dtoList = ((RemindListRemindBrowsingLogsRestResponse)getRestResponse()).getResponse();
        // The list is handed to the cache as received, without filtering or a null or empty check
        // here.
        RemindBrowsingLogsCache.updateAll(getContext(),getApiKey(),dtoList);
    }
}
