/*
 * Lists service alliance categories through the yellow page listServiceAllianceCategories endpoint
 * for a ListServiceAllianceCategoriesCommand, parsing the reply as
 * YellowPageListServiceAllianceCategoriesRestResponse with no further handling.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceCategoriesRestResponse;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceCategoriesCommand;

public class ListServiceAllianceCategoriesRequest extends RestRequestBase {

    public ListServiceAllianceCategoriesRequest(Context context, ListServiceAllianceCategoriesCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/listServiceAllianceCategories");
        setResponseClazz(YellowPageListServiceAllianceCategoriesRestResponse.class);
    }

}
