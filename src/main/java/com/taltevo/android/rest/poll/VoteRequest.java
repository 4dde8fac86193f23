/*
 * Submits a PollVoteCommand to the poll vote endpoint and decodes the reply as a
 * PollVoteRestResponse.
 */
package com.taltevo.android.rest.poll;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.poll.PollVoteRestResponse;
import com.taltevo.rest.poll.PollVoteCommand;

public class VoteRequest extends RestRequestBase {

	public VoteRequest(Context context, PollVoteCommand command) {
		super(context, command);
		setApi("/evh/poll/vote");
		setResponseClazz(PollVoteRestResponse.class);
	}

	/**
	 * Adds nothing to the way the base handler processes the reply.
	 */
	@Override
	public void onBackgroundResult() {
		super.onBackgroundResult();
	}
}
