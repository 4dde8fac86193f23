package com.taltevo.android.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.region.ListRegionByKeywordCommand;
import com.taltevo.rest.userauth.controller.ListRegionByKeywordRestResponse;

/**
 * Calls listRegionByKeyword with the command; the reply is read as
 * ListRegionByKeywordRestResponse.
 */
public class ListRegionByKeywordRequest extends RestRequestBase {

    public ListRegionByKeywordRequest(Context context, ListRegionByKeywordCommand command) {
        super(context, command);
        setApi("/evh/userAuth/listRegionByKeyword");
        setResponseClazz(ListRegionByKeywordRestResponse.class);
    }
}
