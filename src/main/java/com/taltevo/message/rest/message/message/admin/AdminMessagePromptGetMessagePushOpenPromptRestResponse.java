/*
 * Wraps a MessagePushOpenPromptDTO in a RestResponseBase subtype; with only the implicit
 * constructor, response stays null until setResponse stores a value for getResponse to return.
 */
package com.taltevo.message.rest.message.message.admin;

import com.taltevo.message.rest.messaging.message_prompt.MessagePushOpenPromptDTO;
import com.taltevo.rest.RestResponseBase;

public class AdminMessagePromptGetMessagePushOpenPromptRestResponse extends RestResponseBase {
	private MessagePushOpenPromptDTO response;

	public MessagePushOpenPromptDTO getResponse() {
		return response;
	}

	public void setResponse(MessagePushOpenPromptDTO response) {
		this.response = response;
	}
}
