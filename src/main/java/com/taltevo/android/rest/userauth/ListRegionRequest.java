/*
 * Lists regions through "/userAuth/listRegion". It differs from the active-region request only in
 * its command, endpoint and reply class.
 */
package com.taltevo.android.rest.userauth;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.region.command.ListRegionByCommunityTypeCommand;
import com.taltevo.rest.userauth.controller.ListRegionRestResponse;

public class ListRegionRequest extends RestRequestBase {

    public ListRegionRequest(Context context, ListRegionByCommunityTypeCommand requestBody) {
        super(context, requestBody);
        setApi("/userAuth/listRegion");
        setResponseClazz(ListRegionRestResponse.class);
    }
}
