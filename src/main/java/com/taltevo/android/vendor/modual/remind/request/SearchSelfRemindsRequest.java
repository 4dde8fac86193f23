package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindSearchSelfRemindsRestResponse;
import com.taltevo.rest.remind.command.SearchRemindsCommand;

/**
 * Searches the user's reminders by keyword, a page at a time.
 */
public class SearchSelfRemindsRequest extends RestRequestBase {

    public SearchSelfRemindsRequest(Context context, SearchRemindsCommand command) {
        super(context, command);
        // Each result page is read as RemindSearchSelfRemindsRestResponse; the path and the
        // response class must change together.
        setApi("/evh/remind/searchSelfReminds");
        setResponseClazz(RemindSearchSelfRemindsRestResponse.class);
    }
}
