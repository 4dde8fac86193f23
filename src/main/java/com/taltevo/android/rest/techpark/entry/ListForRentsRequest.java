package com.taltevo.android.rest.techpark.entry;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.EntryListForRentsRestResponse;
import com.taltevo.rest.techpark.expansion.ListBuildingForRentCommand;

/**
 * Lists the spaces for rent.
 */
public class ListForRentsRequest extends RestRequestBase {

    public ListForRentsRequest(Context context, ListBuildingForRentCommand command) {
        super(context, command);
        // The server's answer is parsed as EntryListForRentsRestResponse; the path and response
        // class form one contract.
        setApi("/evh/techpark/entry/listForRents");
        setResponseClazz(EntryListForRentsRestResponse.class);
    }
}
