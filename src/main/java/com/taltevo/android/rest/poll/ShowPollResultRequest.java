/*
 * Calls the poll showResult endpoint with a PollShowResultCommand and decodes the reply into
 * PollShowResultRestResponse. There is no result handling beyond the base class.
 */
package com.taltevo.android.rest.poll;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.poll.PollShowResultRestResponse;
import com.taltevo.rest.poll.PollShowResultCommand;

public class ShowPollResultRequest extends RestRequestBase {

	public ShowPollResultRequest(Context context, PollShowResultCommand command) {
		super(context, command);
		setApi("/evh/poll/showResult");
		setResponseClazz(PollShowResultRestResponse.class);
	}
}
