/*
 * Sends a GetTopicSentScopeCommand to the forum getTopicSentScopes API with method code 0 and
 * UiForumGetTopicSentScopesRestResponse as the response class; it adds no result handling of its
 * own.
 */
package com.taltevo.android.rest.scope;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.customsp.ui.forum.UiForumGetTopicSentScopesRestResponse;
import com.taltevo.customsp.rest.ui.forum.GetTopicSentScopeCommand;

public class GetTopicSentScopesRequest extends RestRequestBase {

    public GetTopicSentScopesRequest(Context context, GetTopicSentScopeCommand cmd) {
        super(context, cmd);

        setMethod(0);
        setApi("/evh/ui/forum/getTopicSentScopes");
        setResponseClazz(UiForumGetTopicSentScopesRestResponse.class);
    }
}
