package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskListTaskCategoriesRestResponse;
import com.taltevo.customsp.rest.pmtask.ListTaskCategoriesCommand;

public class ListTaskCategoriesRequest extends RestRequestBase {

    /**
     * The pmtask service path; the reply parses as the pmtask task categories response, not a flow
     * one.
     */
    public ListTaskCategoriesRequest(Context context, ListTaskCategoriesCommand command) {
        super(context, command);
        setApi("/evh/pmtask/listTaskCategories");
        setResponseClazz(PmtaskListTaskCategoriesRestResponse.class);
    }
}
