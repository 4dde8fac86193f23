package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.flow.FlowPostEvaluateCommand;

public class PostEvaluateRequest extends RestRequestBase {

    public PostEvaluateRequest(Context context, FlowPostEvaluateCommand command) {
        super(context, command);
        // Only the path is set, so no typed response class is registered for this post.
        setApi("/evh/flow/postEvaluate");
    }
}
