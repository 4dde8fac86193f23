package com.taltevo.android.vendor.modual.communityenterprise.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryListEnterprisesAbstractRestResponse;
import com.taltevo.rest.techpark.expansion.ListEnterpriseDetailCommand;

public class ListEnterprisesAbstractRequest extends RestRequestBase {

    /**
     * Takes a ListEnterpriseDetailCommand and calls the listEnterprisesAbstract entry; replies are
     * parsed as EntryListEnterprisesAbstractRestResponse.
     */
    public ListEnterprisesAbstractRequest(Context context, ListEnterpriseDetailCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/listEnterprisesAbstract");
        setResponseClazz(EntryListEnterprisesAbstractRestResponse.class);
    }
}
