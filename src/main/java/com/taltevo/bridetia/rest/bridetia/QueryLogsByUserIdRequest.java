package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Reuses ListDoorAuthCommand as its body, so edits to that command also reach this endpoint.
 */
public class QueryLogsByUserIdRequest extends RestRequestBase {

    public QueryLogsByUserIdRequest(Context context, ListDoorAuthCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/queryLogsByUserId");
        setResponseClazz(QueryLogsByUserIdRestResponse.class);
    }
}
