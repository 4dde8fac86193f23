/*
 * Sends a ListMomentMessagesCommand to the listMomentMessages endpoint, with
 * EnterprisemomentListMomentMessagesRestResponse as the reply type; the constructor sets the path
 * and the response class once the base class holds the command.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.ListMomentMessagesCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentListMomentMessagesRestResponse;

public class ListMomentMessagesRequest extends RestRequestBase {

    public ListMomentMessagesRequest(Context context, ListMomentMessagesCommand request) {
        super(context, request);
        setApi("/enterprisemoment/listMomentMessages");
        setResponseClazz(EnterprisemomentListMomentMessagesRestResponse.class);
    }
}
