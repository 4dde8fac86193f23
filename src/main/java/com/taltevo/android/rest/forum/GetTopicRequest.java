/*
 * Sets up a single-topic fetch: the GetTopicCommand goes to the getTopic endpoint and the reply is
 * parsed as ForumGetTopicRestResponse. Its result hook only defers to the base class, so callers
 * read the topic from the parsed response.
 */
package com.taltevo.android.rest.forum;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.forum.ForumGetTopicRestResponse;
import com.taltevo.customsp.rest.forum.GetTopicCommand;

public class GetTopicRequest extends RestRequestBase {

    public GetTopicRequest(Context context, GetTopicCommand cmd) {
        super(context, cmd);

        setApi("/evh/forum/getTopic");
        setResponseClazz(ForumGetTopicRestResponse.class);
    }

    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
    }

}
