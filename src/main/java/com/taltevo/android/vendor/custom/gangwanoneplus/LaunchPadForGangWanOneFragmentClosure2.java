package com.taltevo.android.vendor.custom.gangwanoneplus;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

class LaunchPadForGangWanOneFragmentClosure2 extends RequestHandler {
    public final LaunchPadForGangWanOneFragment fragment;

    /**
     * Request handler tied to the fragment: requests and progress UI go through the fragment,
     * while the result, error, cancel and activity-result hooks do nothing here.
     */
    public LaunchPadForGangWanOneFragmentClosure2(LaunchPadForGangWanOneFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {

    }

    @Override
    public boolean onError(RestRequestBase request, int errorCode, String errorDescription) {
        // Returning false leaves the error unhandled here, so any default handling outside this
        // class still applies.
        return false;
    }

    @Override
    public void cancel(Request request) {

    }

    @Override
    public void call(Request request) {
        // Requests are run through the fragment, so their lifetime follows the fragment's request
        // handling, not this handler's.
        fragment.executeRequest(request);
    }

    @Override
    public void requestForResult(OnRequestForResultListener listener, Intent intent, int requestCode) {

    }

    @Override
    public void progressShow() {
        fragment.showProgress(Utils.getProgressDialogMsg(fragment.getActivity(), 7));
    }

    @Override
    public void progressHide() {
        fragment.hideProgress();
    }
}
