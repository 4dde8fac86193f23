package com.taltevo.android.vendor.modual.attachment.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.yellowPage.YellowPageListAttachmentsRestResponse;
import com.taltevo.customsp.rest.yellowPage.ListAttachmentsCommand;

/**
 * Posts a ListAttachmentsCommand to /evh/yellowPage/listAttachments and parses the reply as
 * YellowPageListAttachmentsRestResponse.
 */
public class ListAttachmentsRequest extends RestRequestBase {

    public ListAttachmentsRequest(Context context, ListAttachmentsCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/listAttachments");
        setResponseClazz(YellowPageListAttachmentsRestResponse.class);
    }
}
