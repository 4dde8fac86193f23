package com.taltevo.android.group.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.ListIndustryTypesCommand;
import com.taltevo.rest.group.ListIndustryTypesRestResponse;

/**
 * The response is parsed as ListIndustryTypesRestResponse.
 */
public class GetListIndustryTypesRequest extends RestRequestBase {

    public GetListIndustryTypesRequest(Context context, ListIndustryTypesCommand command) {
        super(context, command);
        setApi("/evh/group/listIndustryTypes");
        setResponseClazz(ListIndustryTypesRestResponse.class);
    }
}
