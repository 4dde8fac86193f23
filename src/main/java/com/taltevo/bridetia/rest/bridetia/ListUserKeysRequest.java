package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.key.ListUserKeysCommand;

/**
 * Takes a ListUserKeysCommand from the key subpackage and parses the reply as
 * ListUserKeysRestResponse.
 */
public class ListUserKeysRequest extends RestRequestBase {

    public ListUserKeysRequest(Context context, ListUserKeysCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/listUserKeys");
        setResponseClazz(ListUserKeysRestResponse.class);
    }
}
