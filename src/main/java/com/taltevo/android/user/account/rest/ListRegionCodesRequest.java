/*
 * Fetches /evh/region/listRegionCodes with a null command and parses the reply as a
 * ListRegionCodesRestResponse.
 */
package com.taltevo.android.user.account.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.region.ListRegionCodesRestResponse;

public class ListRegionCodesRequest extends RestRequestBase {

    public ListRegionCodesRequest(Context context){
        super(context,null);
        setApi("/evh/region/listRegionCodes");
        setResponseClazz(ListRegionCodesRestResponse.class);
    }
}
