/*
 * Lists service alliance providers through the yellow page listServiceAllianceProviders endpoint
 * for a ListServiceAllianceProvidersCommand, parsing the reply as
 * YellowPageListServiceAllianceProvidersRestResponse.
 */
package com.taltevo.android.vendor.modual.servicealliance.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListServiceAllianceProvidersRestResponse;
import com.taltevo.customsp.rest.yellowPage.ListServiceAllianceProvidersCommand;

public class ListServiceAllianceProvidersRequest extends RestRequestBase {

    public ListServiceAllianceProvidersRequest(Context context, ListServiceAllianceProvidersCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/listServiceAllianceProviders");
        setResponseClazz(YellowPageListServiceAllianceProvidersRestResponse.class);
    }

}
