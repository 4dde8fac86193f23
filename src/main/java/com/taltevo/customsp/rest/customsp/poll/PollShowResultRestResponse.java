/*
 * Wraps a PollShowResultResponse as the payload of a RestResponseBase reply; the payload stays
 * null until setResponse is called.
 */
package com.taltevo.customsp.rest.customsp.poll;

import com.taltevo.rest.poll.PollShowResultResponse;
import com.taltevo.rest.RestResponseBase;

public class PollShowResultRestResponse extends RestResponseBase {
	private PollShowResultResponse response;

	public PollShowResultResponse getResponse() {
		return response;
	}

	public void setResponse(PollShowResultResponse response) {
		this.response = response;
	}

}
