/*
 * Binds a GetMessagePushOpenPromptUrlCommand to its server endpoint and to the response type the
 * base request decodes into. All sending and parsing stays in RestRequestBase.
 */
package com.taltevo.android.rest.messagePrompt;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.message.rest.message.message.MessagePromptGetMessagePushOpenPromptUrlRestResponse;
import com.taltevo.message.rest.messaging.message_prompt.GetMessagePushOpenPromptUrlCommand;

public class GetMessagePushOpenPromptUrlRequest extends RestRequestBase {
    public GetMessagePushOpenPromptUrlRequest(Context context, GetMessagePushOpenPromptUrlCommand command) {
        super(context, command);
        setApi("/evh/messagePrompt/getMessagePushOpenPromptUrl");
        // Callers that cast getRestResponse() must cast to this class.
        setResponseClazz(MessagePromptGetMessagePushOpenPromptUrlRestResponse.class);
    }
}
