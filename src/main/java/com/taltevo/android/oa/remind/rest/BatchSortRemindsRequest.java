package com.taltevo.android.oa.remind.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.remind.BatchSortRemindCommand;

/**
 * Saves the reordered reminds. Like the category sort, it sets no response class.
 */
public class BatchSortRemindsRequest extends RestRequestBase {

    public BatchSortRemindsRequest(Context context, BatchSortRemindCommand command) {
        super(context, command);
        setApi("/evh/remind/batchSortReminds");
    }
}
