/*
 * Carries a PollDTO as the payload of a RestResponseBase reply; the object is held by reference
 * and stays null until it is set.
 */
package com.taltevo.customsp.rest.customsp.poll;

import com.taltevo.rest.poll.PollDTO;
import com.taltevo.rest.RestResponseBase;

public class PollVoteRestResponse extends RestResponseBase {

	private PollDTO response;

	public PollDTO getResponse() {
		return response;
	}

	public void setResponse(PollDTO response) {
		this.response = response;
	}

}
