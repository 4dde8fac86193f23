package com.taltevo.android.oa.remind.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.remind.BatchSortRemindCategoryCommand;

/**
 * Saves the reordered remind categories. Unlike the listing requests, it sets no response class.
 */
public class BatchSortRemindCategoriesRequest extends RestRequestBase {

    public BatchSortRemindCategoriesRequest(Context context, BatchSortRemindCategoryCommand command) {
        super(context, command);
        setApi("/evh/remind/batchSortRemindCategories");
    }
}
