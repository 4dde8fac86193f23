/*
 * Pairs the shared RestResponseBase fields with one MessagePushOpenPromptTemplateDTO payload,
 * which remains null until setResponse assigns it; getResponse then returns that same reference.
 */
package com.taltevo.message.rest.message.message.admin;

import com.taltevo.message.rest.messaging.message_prompt.MessagePushOpenPromptTemplateDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminMessagePromptGetMessagePushOpenPromptTemplateRestResponse extends RestResponseBase {
	private MessagePushOpenPromptTemplateDTO response;

	public MessagePushOpenPromptTemplateDTO getResponse() {
		return response;
	}

	public void setResponse(MessagePushOpenPromptTemplateDTO response) {
		this.response = response;
	}
}
