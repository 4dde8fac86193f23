package com.taltevo.android.forum.activity;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/**
 * PostHandler for NewTopicActivity. It only routes requests through the activity's executeRequest;
 * progress, results and result requests are ignored.
 */
class NewTopicActivityClosure2 extends PostHandler {
    public final NewTopicActivity activity;

    public NewTopicActivityClosure2(NewTopicActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.activity = activity;
    }

    @Override
    public void call(Request request) {
        activity.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {

    }

    @Override
    public void progressShow() {

    }

    @Override
    public void progressHide() {

    }

    @Override
    public boolean onError(RestRequestBase request, int error, String errorDescription) {
        // Returns false for every error and handles none of them here.
        return false;
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {

    }

    /**
     * Does nothing, so the listener is never stored or called.
     */
    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent i, int
            requestCode) {

    }
}
