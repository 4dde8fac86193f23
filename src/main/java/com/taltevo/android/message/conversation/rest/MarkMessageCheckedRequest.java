package com.taltevo.android.message.conversation.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.messaging.MarkMessageCheckedCommand;

/**
 * Binds the command to its API path; everything else comes from RestRequestBase.
 */
public class MarkMessageCheckedRequest extends RestRequestBase {

    public MarkMessageCheckedRequest(Context context, MarkMessageCheckedCommand command) {
        super(context, command);
        setApi("/evh/message/markMessageChecked");
    }
}
