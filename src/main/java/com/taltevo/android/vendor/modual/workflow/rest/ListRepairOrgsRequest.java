package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.pmtask.PmtaskListRepairOrgsRestResponse;
import com.taltevo.customsp.rest.pmtask.ListRepairOrgsCommand;

public class ListRepairOrgsRequest extends RestRequestBase {

    /**
     * The pmtask service path, not the flow one; the reply parses as the pmtask repair orgs
     * response.
     */
    public ListRepairOrgsRequest(Context context, ListRepairOrgsCommand command) {
        super(context, command);
        setApi("/evh/pmtask/listRepairOrgs");
        setResponseClazz(PmtaskListRepairOrgsRestResponse.class);
    }
}
