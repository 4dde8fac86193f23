package com.taltevo.android.vendor.main.fragment.container;

import android.app.Activity;
import android.content.Intent;

import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.framwork.Request;
import com.taltevo.android.volley.vendor.RequestHandler;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.RestResponseBase;

/**
 * Request handler bound to one launchpad fragment: requests run through the fragment and progress
 * shows on its dialog, while results, errors and cancels are ignored here.
 */
class LucencyNavigatorLaunchpadFragmentClosure3 extends RequestHandler {
    public final LucencyNavigatorLaunchpadFragment fragment;

    public LucencyNavigatorLaunchpadFragmentClosure3(LucencyNavigatorLaunchpadFragment lucencyNavigatorLaunchpadFragment, Activity activity) {
        super(activity);
        this.fragment = lucencyNavigatorLaunchpadFragment;
    }

    @Override
    public void call(Request request) {
        this.fragment.executeRequest(request);
    }

    @Override
    public void requestForResult(RequestHandler.OnRequestForResultListener listener, Intent intent, int requestCode) {
    }

    @Override
    public boolean onError(RestRequestBase request, int errCode, String errDesc) {
        // Returning false leaves the error unhandled here, so any default error handling still
        // applies.
        return false;
    }

    @Override
    public void onComplete(RestRequestBase request, RestResponseBase response) {
    }

    @Override
    public void cancel(Request req) {
    }

    @Override
    public void progressShow() {
        // The message comes from the hosting activity, so this assumes the fragment is still
        // attached when progress is shown.
        this.fragment.showProgress(Utils.getProgressDialogMsg(this.fragment.getActivity(), 7));
    }

    @Override
    public void progressHide() {
        this.fragment.hideProgress();
    }
}
