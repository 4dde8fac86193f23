/*
 * Sends a ListMomentFavouritesCommand to the listMomentFavourites endpoint and registers
 * EnterprisemomentListMomentFavouritesRestResponse as the reply type; the path and the response
 * class are both set in the constructor, right after the base constructor runs.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentFavouritesCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListMomentFavouritesRestResponse;

public class ListMomentFavouritesRequest extends RestRequestBase {

    public ListMomentFavouritesRequest(Context context, ListMomentFavouritesCommand request) {
        super(context, request);
        setApi("/enterprisemoment/listMomentFavourites");
        setResponseClazz(EnterprisemomentListMomentFavouritesRestResponse.class);
    }
}
