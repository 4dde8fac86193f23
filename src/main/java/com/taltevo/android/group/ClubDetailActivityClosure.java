/*
 * Adapts PostHandler to a ClubDetailActivity. Requests run through that activity's executeRequest,
 * progress show and hide go to its progress methods, and result launches go through it after the
 * listener is stored there. The host activity is only handed to PostHandler. Cancel and completion
 * do nothing, and onError returns false.
 */
package com.taltevo.android.group;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.forum.PostHandler;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

class ClubDetailActivityClosure extends PostHandler {
    public final ClubDetailActivity outerActivity;

    public ClubDetailActivityClosure(ClubDetailActivity activity, Activity hostActivity) {
        super(hostActivity);
        this.outerActivity = activity;
    }


    @Override
    public void call(Request request) {
        outerActivity.executeRequest(request);
    }

    @Override
    public void cancel(Request request) {
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {

    }

    @Override
    public void progressHide() {
        outerActivity.hideProgress();
    }

    @Override
    public void progressShow() {
        outerActivity.showProgress();
    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        return false;
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
        // Replaces any listener stored earlier on the outer activity, then launches the intent
        // from that activity with the given request code.
        outerActivity.requestResultListener = listener;
        outerActivity.startActivityForResult(intent, requestCode);
    }
}
