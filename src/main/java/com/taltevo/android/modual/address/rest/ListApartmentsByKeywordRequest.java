package com.taltevo.android.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.address.ListPropApartmentsByKeywordCommand;
import com.taltevo.rest.userauth.controller.ListApartmentsByKeywordRestResponse;

/**
 * Calls listApartmentsByKeyword with the command; the reply is read as
 * ListApartmentsByKeywordRestResponse.
 */
public class ListApartmentsByKeywordRequest extends RestRequestBase {

    public ListApartmentsByKeywordRequest(Context context, ListPropApartmentsByKeywordCommand command) {
        super(context, command);
        setApi("/evh/userAuth/listApartmentsByKeyword");
        setResponseClazz(ListApartmentsByKeywordRestResponse.class);
    }
}
