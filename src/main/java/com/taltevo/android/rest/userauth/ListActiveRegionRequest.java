/*
 * Lists active regions through "/userAuth/listActiveRegion", with ListActiveRegionRestResponse as
 * the declared reply type and no further behaviour.
 */
package com.taltevo.android.rest.userauth;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.region.command.ListActiveRegionByCommunityTypeCommand;
import com.taltevo.rest.userauth.controller.ListActiveRegionRestResponse;

public class ListActiveRegionRequest extends RestRequestBase {

    public ListActiveRegionRequest(Context context, ListActiveRegionByCommunityTypeCommand requestBody) {
        super(context, requestBody);
        setApi("/userAuth/listActiveRegion");
        setResponseClazz(ListActiveRegionRestResponse.class);
    }

}
