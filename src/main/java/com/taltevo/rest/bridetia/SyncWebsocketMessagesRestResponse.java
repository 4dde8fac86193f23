package com.taltevo.rest.bridetia;

import com.taltevo.bridetia.rest.bridetia.BridetiaWebSocketMessage;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a single BridetiaWebSocketMessage, carried in the response field.
 */
public class SyncWebsocketMessagesRestResponse extends RestResponseBase{	
	private BridetiaWebSocketMessage response;

	public BridetiaWebSocketMessage getResponse() {
		return response;
	}

	public void setResponse(BridetiaWebSocketMessage response) {
		this.response = response;
	}
}
