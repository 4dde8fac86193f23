/*
 * Builds the REST request that lists smart card news: the given command is sent to
 * /evh/smartcard/listSmartCardNews and the reply is parsed as ListSmartCardNewsRestResponse.
 */
package com.taltevo.android.vendor.modual.card.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.smartcard.ListSmartCardNewsRestResponse;
import com.taltevo.rest.smartcard.command.ListSmartCardNewsCommand;

public class ListSmartCardNewsRequest extends RestRequestBase {

    public ListSmartCardNewsRequest(Context context, ListSmartCardNewsCommand listSmartCardNewsCommand) {
        super(context, listSmartCardNewsCommand);
        setApi("/evh/smartcard/listSmartCardNews");
        setResponseClazz(ListSmartCardNewsRestResponse.class);
    }
}
