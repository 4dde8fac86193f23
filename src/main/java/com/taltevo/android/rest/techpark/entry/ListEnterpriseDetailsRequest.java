/*
 * Sends a ListEnterpriseDetailCommand to the tech park entry listEnterpriseDetails API with
 * EntryListEnterpriseDetailsRestResponse as the response class; it sets no method code and adds no
 * result handling.
 */
package com.taltevo.android.rest.techpark.entry;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryListEnterpriseDetailsRestResponse;
import com.taltevo.rest.techpark.expansion.ListEnterpriseDetailCommand;

public class ListEnterpriseDetailsRequest extends RestRequestBase {

    public ListEnterpriseDetailsRequest(Context context, ListEnterpriseDetailCommand cmd) {
        super(context, cmd);

        setApi("/evh/techpark/entry/listEnterpriseDetails");
        setResponseClazz(EntryListEnterpriseDetailsRestResponse.class);
    }
}
