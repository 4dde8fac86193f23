package com.taltevo.android.vendor.modual.newsfeed.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.ui.news.SetNewsLikeFlagBySceneCommand;

/**
 * Likes or unlikes a news item in the current scene; the server toggles the flag.
 */
public class SetNewsLikeFlagBySceneRequest extends RestRequestBase {
    public SetNewsLikeFlagBySceneRequest(Context context, SetNewsLikeFlagBySceneCommand command) {
        super(context, command);
        // No response class is set here, unlike the other news requests, so this class reads
        // nothing from the reply.
        setApi("/evh/ui/news/setNewsLikeFlagByScene");
    }
}
